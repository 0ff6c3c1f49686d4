package com.i69.ui.screens.main.messenger.chat

import callback.ActionCallback

/**
 * Deferred action that pushes a prepared list into the chat adapter.
 */
class UpdateAdapterAction(private val messengerNewChatFragment: MessengerNewChatFragment, private val adapterList: ArrayList<ChatModel?>): ActionCallback {

    override fun invoke() {
        messengerNewChatFragment.chatAdapter.submitList(adapterList)
    }

}
