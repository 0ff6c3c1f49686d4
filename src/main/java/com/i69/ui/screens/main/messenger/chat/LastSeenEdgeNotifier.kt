/*
 * Redraws two chat rows: the one at the position held in the shared IntRef, and the one where the
 * given edge now sits in the fragment's messages.
 */
package com.i69.ui.screens.main.messenger.chat

import app.graphql.GetChatMessagesByRoomIdQuery
import kotlin.jvm.internal.Ref

class LastSeenEdgeNotifier(
    private val fragment: MessengerNewChatFragment,
    private val previousPosition: Ref.IntRef,
    private val edge: GetChatMessagesByRoomIdQuery.Edge
) {
    suspend operator fun invoke() {
        fragment.chatAdapter.notifyItemChanged(previousPosition.element)
        fragment.chatAdapter.notifyItemChanged(fragment.messages.indexOf(edge))
    }
}
