/*
 * Keeps a subscription to private-request updates open and, for each error-free event, calls j0(),
 * queues getChatMessagesAction() for when the fragment is resumed, then calls p0(). Stream errors
 * are logged and rethrown, so retryWhen resubscribes after a growing delay with no retry limit.
 */
package com.i69.ui.screens.main.messenger.chat

import androidx.lifecycle.lifecycleScope
import app.graphql.OnUpdatePrivateRequestSubscription
import com.apollographql.apollo3.api.ApolloResponse
import com.i69.utils.getSubscriptionClient
import logging.AppLogger
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.retryWhen

internal suspend fun MessengerNewChatFragment.runUpdatePrivatePhotoSubscription() {
    try {

        requireActivity().getSubscriptionClient(token!!)
            .subscription(OnUpdatePrivateRequestSubscription()).toFlow()
            .catch {
                it.printStackTrace()
                AppLogger.tree.info("reealltime exception= ${it.message}")
                throw it
            }
            .retryWhen { cause, attempt ->
                AppLogger.tree.info("reealltime retry $attempt ${cause.message}")
                // The attempt count starts at 0, so the first retry is immediate, the second waits
                // 1 s and the third waits 2 s.
                delay(attempt * 1000)

                // Always returning true means failures never end the flow.
                true
            }
            .collect(object : FlowCollector<ApolloResponse<OnUpdatePrivateRequestSubscription.Data>> {
                override suspend fun emit(response: ApolloResponse<OnUpdatePrivateRequestSubscription.Data>) {
                    if (response.hasErrors()) {
                        AppLogger.tree.info("reealltime response error = ${response?.errors?.get(0)?.message}")
                    } else {
                        AppLogger.tree.info("reealltime onNewMessage ${response.data?.onUpdatePrivateRequest?.requestedUser}")
                        // The emit returns without waiting for this job, which starts once the
                        // fragment is started.
                        lifecycleScope.launchWhenStarted {
                            j0()
                            AppLogger.tree.info("GetChatMessages calling")
                            if (activity != null) {

                                // This nested job is not awaited, so p0() may run before
                                // getChatMessagesAction().
                                lifecycleScope.launchWhenResumed {
                                    getChatMessagesAction()
                                }
                            }
                            p0()
                        }
                    }
                }
            })

        // This line runs only if the subscription completes normally.
        AppLogger.tree.info("reealltime 2")
    } catch (e: Exception) {
        e.printStackTrace()
        AppLogger.tree.error("reealltime exception= ${e.message}")
    }
}
