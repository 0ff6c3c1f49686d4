/*
 * Decides retries for the private-request update flow by logging the attempt, then pausing before
 * it returns true.
 */
package com.i69.ui.screens.main.search.userProfile

import com.apollographql.apollo3.api.ApolloResponse
import app.graphql.OnUpdatePrivateRequestSubscription
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger

// Waits one second per attempt, then always retries.
internal suspend fun FlowCollector<ApolloResponse<OnUpdatePrivateRequestSubscription.Data>>.privatePhotoUpdateRetry(
    e: Throwable,
    attempt: Long
): Boolean {
    AppLogger.log("reealltime retry $attempt $e")
    // The pause grows with the attempt: attempt 0 retries at once, and attempt 3 waits 3000 ms.
    delay(1000 * attempt)
    return true
}
