/*
 * Fits the predicate type of Flow.retryWhen for the new-story subscription: it logs each attempt
 * and cause, waits, and then always asks for another retry.
 */
package com.i69.ui.screens.main.moment

import com.apollographql.apollo3.api.ApolloResponse
import app.graphql.OnNewStorySubscription
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger

class StoryRealtimeRetryPredicate :
    suspend (FlowCollector<ApolloResponse<OnNewStorySubscription.Data>>, Throwable, Long) -> Boolean {
    override suspend fun invoke(
        collector: FlowCollector<ApolloResponse<OnNewStorySubscription.Data>>,
        cause: Throwable,
        attempt: Long
    ): Boolean {
        AppLogger.e("reealltime retry " + attempt.toString() + " " + cause.message)
        // The wait grows by one second per attempt with no upper limit: attempt 0 waits 0 ms,
        // attempt 1 waits 1000 ms, and attempt 3 waits 3000 ms.
        delay(1000 * attempt)
        return true
    }
}
