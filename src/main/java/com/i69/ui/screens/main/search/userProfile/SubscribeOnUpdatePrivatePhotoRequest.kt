/*
 * Listens for private-photo request updates over a GraphQL subscription and passes each event to a
 * PrivatePhotoUpdateCollector bound to this fragment. Network failures are retried after a growing
 * delay; any other error ends the flow and is logged.
 */
package com.i69.ui.screens.main.search.userProfile

import android.util.Log
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.i69.utils.getSubscriptionClient
import app.graphql.OnUpdatePrivateRequestSubscription
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.retryWhen
import logging.AppLogger

suspend fun SearchUserProfileFragment.subscribeonUpdatePrivatePhotoRequest() {
    try {
        val subscriptionClient = requireActivity().getSubscriptionClient(subscriptionUrl!!)
        subscriptionClient
                .subscription(OnUpdatePrivateRequestSubscription())
                .toFlow()
            .catch {
                // Logs the error and rethrows it, so retryWhen downstream still receives the
                // cause.
                Log.e("subscribeError", "" + it)
                throw it
            }
            .retryWhen { cause, attempt ->
                if (cause is ApolloNetworkException) {
                    // The delay grows linearly with the attempt: attempt 0 retries at once, and
                    // attempt 3 waits 3000 ms.
                    delay(attempt * 1000)
                    true
                } else {
                    false
                }
            }.collect(PrivatePhotoUpdateCollector(this))
        AppLogger.log("reealltime 2")
    } catch (exception: Exception) {
        exception.printStackTrace()
        AppLogger.log("reealltime exception= $exception")
    }
}
