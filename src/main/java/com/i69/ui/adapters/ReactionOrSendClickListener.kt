/*
 * Handles two chat taps, chosen by which public constructor built it. Putting the adapter first
 * gives action type 0, which reports the message's private-photo request with code "R". Putting
 * the message first gives type 1, which opens the room.
 */
package com.i69.ui.adapters

import android.view.View
import app.graphql.GetChatMessagesByRoomIdQuery

/**
 * Kept private, so the action type is set only through the argument order of the two constructors
 * below.
 */
class ReactionOrSendClickListener private constructor(
    private val actionType: Int,
    private val message: GetChatMessagesByRoomIdQuery.Edge,
    private val adapter: NewChatMessagesAdapter
) : View.OnClickListener {

    constructor(adapter: NewChatMessagesAdapter, message: GetChatMessagesByRoomIdQuery.Edge) : this(
        0,
        message,
        adapter
    )

    constructor(message: GetChatMessagesByRoomIdQuery.Edge, adapter: NewChatMessagesAdapter) : this(
        1,
        message,
        adapter
    )

    override fun onClick(view: View?) {
        when (actionType) {
            0 -> {
                val chatAdapter = adapter
                val intValue: Int = message.node!!.privatePhotoRequestId!!
                chatAdapter.messageListener.onPrivatePhotoRequestAction(intValue, "R")
            }
            else -> {
                val chatAdapter: NewChatMessagesAdapter = adapter
                val edge: GetChatMessagesByRoomIdQuery.Edge = message
                val node: GetChatMessagesByRoomIdQuery.Node = edge.node!!
                val roomId: GetChatMessagesByRoomIdQuery.RoomId = node.roomId
                // The room click fires unless the name and the id are both empty strings.
                if (roomId.name != "" || roomId.id != "") {
                    chatAdapter.messageListener.onRoomClick()
                }
            }
        }
    }
}
