/*
 * Subscribes to last-seen-message events for the fragment's room over an Apollo subscription flow
 * and reflects each event in the chat UI. Resubscription on failure is decided by
 * lastSeenRetryHandler, and whatever it does not retry goes to lastSeenErrorHandler. Each
 * error-free event is matched by message id against the fragment's loaded messages, then either
 * updated or handed to the missing-message path on the main thread. Progress is shown once at the
 * start and hidden after every emission or on an exception.
 */
package com.i69.ui.screens.main.messenger.chat

import app.graphql.LastSeenMessageByReceiverSubscription
import com.apollographql.apollo3.api.ApolloResponse
import com.i69.utils.getSubscriptionClient
import logging.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch

internal suspend fun MessengerNewChatFragment.collectLastSeenMessages() {
    try {
        showProgress()
        val subscriptionClient =
            requireActivity().getSubscriptionClient(token!!)
        val apolloSubscriptionCall =
            subscriptionClient.subscription(
                LastSeenMessageByReceiverSubscription(
                    token!!,
                    roomId
                )
            )
        // The flow is cold, so nothing is subscribed until collect runs below.
        val subscriptionFlow = apolloSubscriptionCall.toFlow()
        // Errors first reach the retry handler, which decides whether to resubscribe; errors it
        // does not retry are routed to the catch handler placed downstream.
        subscriptionFlow.retryWhen(lastSeenRetryHandler())
            .catch(lastSeenErrorHandler())
            .collect(object :
                FlowCollector<ApolloResponse<LastSeenMessageByReceiverSubscription.Data>> {

                // Responses carrying errors are skipped, but progress is still hidden for them.
                override suspend fun emit(value: ApolloResponse<LastSeenMessageByReceiverSubscription.Data>) {
                    if (!value.hasErrors()) {
                        AppLogger.tree.error("realetimeLastSeenException")

                        val selectedMessage =
                            messages.firstOrNull { it?.node?.id == value.data?.onSeenLastMessageByReceiver?.message?.id }
                        if (selectedMessage != null) {
                            // Each update is launched in a fresh Main scope, so emit returns
                            // without waiting for it.
                            CoroutineScope(Dispatchers.Main).launch {
                                updateLastSeenMessage(selectedMessage)
                            }
                        } else {
                            CoroutineScope(Dispatchers.Main).launch {
                                handleMissingLastSeenMessage()
                            }
                        }
                    }
                    hideProgress()
                }
            })
    } catch (e: Exception) {
        // Reached by exceptions thrown before collection or that escape the flow operators.
        hideProgress()
        e.printStackTrace()
    }
}
