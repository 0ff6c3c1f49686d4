/*
 * Forwards a tap on a private-photo request message to the adapter's messageListener with the
 * request id. Action type 0 sends code "A", and any other value sends "C".
 */
package com.i69.ui.adapters

import android.view.View
import app.graphql.GetChatMessagesByRoomIdQuery

class ChatReactionClickListener(
    private val adapter: NewChatMessagesAdapter,
    private val message: GetChatMessagesByRoomIdQuery.Edge,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionType) {
            0 -> {
                val chatAdapter = adapter
                // Both the node and its privatePhotoRequestId must be set, because either being
                // null throws.
                val intValue: Int = message.node!!.privatePhotoRequestId!!
                chatAdapter.messageListener.onPrivatePhotoRequestAction(intValue, "A")
            }
            else -> {
                val chatAdapter: NewChatMessagesAdapter = adapter
                val intValue = message.node!!.privatePhotoRequestId!!
                chatAdapter.messageListener.onPrivatePhotoRequestAction(intValue, "C")
            }
        }
    }
}
