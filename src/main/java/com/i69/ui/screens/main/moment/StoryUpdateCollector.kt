/*
 * Collects story-update subscription responses; each error-free one plays the next story, or
 * closes the player when none remain, while errors are only logged.
 */
package com.i69.ui.screens.main.moment

import app.graphql.OnUpdateStorySubscription
import com.apollographql.apollo3.api.ApolloResponse
import logging.AppLogger
import kotlinx.coroutines.flow.FlowCollector

class StoryUpdateCollector<T>(val fragment: PlayUserStoryDialogFragment) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // An emitted value that is not an ApolloResponse throws ClassCastException.
        val response = value as ApolloResponse<OnUpdateStorySubscription.Data>
        if (response.hasErrors()) {
            AppLogger.d("reealltime response error = " + response.errors?.get(0)?.message)
        } else {
            AppLogger.d("reealltime NewStoryData " + response.data?.onUpdateStory)

            if (fragment.stories.size > 0) {
                playNextStory(fragment)
            } else {
                fragment.closeStory()
            }
        }
    }
}
