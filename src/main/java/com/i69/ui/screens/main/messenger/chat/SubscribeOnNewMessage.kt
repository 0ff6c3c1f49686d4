package com.i69.ui.screens.main.messenger.chat

import app.graphql.OnNewMessageSubscription
import com.i69.utils.getSubscriptionClient
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.retryWhen

internal suspend fun MessengerNewChatFragment.subscribeOnNewMessage() {
    try {

        val client = requireActivity().getSubscriptionClient(token!!)

        val subscription = OnNewMessageSubscription(roomId, token!!)

        // Collecting suspends this call until the subscription ends. retryWhen sits upstream of
        // catch, so it sees subscription errors first.
        client.subscription(subscription).toFlow()
            .retryWhen(newMessageRetryAction())
            .catch(newMessageCatchAction())
            .collect(newMessageCollector())

    } catch (e: Exception) {
        d0()
        e.printStackTrace()
    }


}
