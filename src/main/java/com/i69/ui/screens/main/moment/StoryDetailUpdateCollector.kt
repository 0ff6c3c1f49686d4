/*
 * Collects a realtime subscription's responses for UserStoryDetailFragment. Responses with GraphQL
 * errors are only logged. Any other response reloads the fragment's stories: refreshed in place
 * when comments are already loaded, loaded from scratch when none are.
 */
package com.i69.ui.screens.main.moment

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger

class StoryDetailUpdateCollector<T>(
    val fragment: UserStoryDetailFragment,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every emitted value must be an ApolloResponse, or this cast throws.
        val storyUserModelResponse = value as ApolloResponse<*>
        // A response with errors never triggers a reload.
        if (storyUserModelResponse.hasErrors()) {
            // Only the first error message is logged.
            AppLogger.e("reealltime response error = " + storyUserModelResponse.errors?.get(0)?.message)
        } else {
            // Refreshes when comments are already loaded; with none, it does a full load.
            if (fragment.comments.size > 0) fragment.refreshStories()
            else fragment.loadStories()
        }
    }
}
