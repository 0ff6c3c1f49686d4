/*
 * Asks the adapter to redraw the row at the messageList index of the first given edge; an empty
 * list does nothing.
 */
package com.i69.ui.screens.main.messenger.chat

import app.graphql.GetChatMessagesByRoomIdQuery

suspend fun MessengerNewChatFragment.notifyLastSeenChanged(edge: List<GetChatMessagesByRoomIdQuery.Edge>){
    if (edge.isNotEmpty()) {
        chatAdapter.notifyItemChanged(messageList.indexOf(edge[0]))
    }
}
