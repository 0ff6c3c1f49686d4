/*
 * Error and retry callbacks for the new-message subscription: errors print and start the
 * delete-message subscription on IO; retry waits, then always resubscribes.
 */
package com.i69.ui.screens.main.messenger.chat

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun MessengerNewChatFragment.onNewMessageError(throwable: Throwable) {
    throwable.printStackTrace()
    lifecycleScope.launch(Dispatchers.IO) {
        subscribeOnDeleteMessage()
    }
    hideProgress()
}

internal suspend fun MessengerNewChatFragment.retryNewMessageAfterDelay(attempt: Long): Boolean {
    // Linear backoff: attempt 3 waits 3000 ms.
    delay(1000 * attempt)
    hideProgress()
    return true
}
