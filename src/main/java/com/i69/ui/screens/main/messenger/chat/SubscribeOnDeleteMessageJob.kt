/*
 * Subscribes to message deletions in the fragment's room and hands each response to
 * DeleteMessageCollector, hiding the loading indicator on failures and retries.
 */
package com.i69.ui.screens.main.messenger.chat

import app.graphql.OnDeleteMessageSubscription
import com.i69.utils.getSubscriptionClient
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.retryWhen
import logging.AppLogger

class SubscribeOnDeleteMessageJob(private val fragment: MessengerNewChatFragment) {

    suspend operator fun invoke() {
        try {
            // token!! throws when no token is set, and that ends in the outer catch.
            val apolloClient = getSubscriptionClient(fragment.requireActivity(), fragment.token!!)
            apolloClient.subscription(OnDeleteMessageSubscription(fragment.roomId, fragment.token!!))
                .toFlow()
                .catch {
                    it.printStackTrace()
                    fragment.hideLoading()
                    AppLogger.logTree.log("reealltime exception= $it")
                    // Rethrowing hands the error to retryWhen, which collects the upstream again,
                    // including this catch.
                    throw it
                }
                .retryWhen { cause, attempt ->
                    AppLogger.logTree.log("reealltime retry $attempt $cause")
                    // wait longer with every further attempt before resubscribing
                    delay(attempt * 1000)
                    fragment.hideLoading()
                    // Always true, so retrying never stops; attempt starts at 0, so the retry
                    // delays run 0, 1000, 2000 ms and so on.
                    true
                }
                .collect(DeleteMessageCollector(fragment))
        } catch (e: Exception) {
            fragment.hideLoading()
            e.printStackTrace()
        }
    }
}
