/*
 * Fits the action type of Flow.catch for the new-story subscription: it prints the failure's stack
 * trace and logs its message, and it emits nothing.
 */
package com.i69.ui.screens.main.moment

import com.apollographql.apollo3.api.ApolloResponse
import app.graphql.OnNewStorySubscription
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger

class StoryRealtimeErrorHandler :
    suspend (FlowCollector<ApolloResponse<OnNewStorySubscription.Data>>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<ApolloResponse<OnNewStorySubscription.Data>>,
        cause: Throwable
    ) {
        cause.printStackTrace()
        AppLogger.e("reealltime exception= " + "${cause.message}")
    }
}
