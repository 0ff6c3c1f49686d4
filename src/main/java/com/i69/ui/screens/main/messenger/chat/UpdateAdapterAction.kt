/*
 * Zero-argument function that passes the captured message list to the chat adapter through
 * submitList when invoked.
 */
package com.i69.ui.screens.main.messenger.chat

import app.graphql.GetChatMessagesByRoomIdQuery.Edge as ChatModel
import kotlin.Function0 as ActionCallback

class UpdateAdapterAction(private val messengerNewChatFragment: MessengerNewChatFragment, private val adapterList: ArrayList<ChatModel?>): ActionCallback<Unit> {

    override fun invoke() {
        messengerNewChatFragment.chatAdapter.submitList(adapterList)
    }

}
