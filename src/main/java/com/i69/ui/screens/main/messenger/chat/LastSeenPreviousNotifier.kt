/*
 * Redraws the chat row at the position held in the shared IntRef, read at call time so later
 * updates to it apply.
 */
package com.i69.ui.screens.main.messenger.chat

import kotlin.jvm.internal.Ref

class LastSeenPreviousNotifier(
    private val fragment: MessengerNewChatFragment,
    private val previousPosition: Ref.IntRef
) {
    suspend operator fun invoke() {
        fragment.chatAdapter.notifyItemChanged(previousPosition.element)
    }
}
