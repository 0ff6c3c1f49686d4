/*
 * Cancels the chat-room deferred job and suspends until it has finished, logging each step.
 */
package com.i69.ui.screens.main.messenger.chat

import logging.AppLogger
import java.util.concurrent.CancellationException

internal suspend fun MessengerNewChatFragment.cancelChatRoom(){
    AppLogger.tree.log("reealltime detached 3")
    deferred.cancel()
    try {
        // After cancel, await throws CancellationException unless the job had already completed
        // normally, which is the only way to reach the next log.
        deferred.await()

        AppLogger.tree.log("reealltime detached 5")
    } catch (e: CancellationException) {
        AppLogger.tree.log("reealltime cancel room exception ${e.message}")
    } finally {
        AppLogger.tree.log("reealltime detached 6")
    }
}
