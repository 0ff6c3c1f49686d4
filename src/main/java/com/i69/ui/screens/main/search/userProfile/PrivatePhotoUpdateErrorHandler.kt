/*
 * Handles a failure of the private-request update flow by printing its stack trace and logging it,
 * without rethrowing or emitting anything.
 */
package com.i69.ui.screens.main.search.userProfile

import com.apollographql.apollo3.api.ApolloResponse
import app.graphql.OnUpdatePrivateRequestSubscription
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger

internal suspend fun FlowCollector<ApolloResponse<OnUpdatePrivateRequestSubscription.Data>>.privatePhotoUpdateErrorHandler(
    e: Throwable
) {
    e.printStackTrace()
    AppLogger.log("reealltime exception= $e")
}
