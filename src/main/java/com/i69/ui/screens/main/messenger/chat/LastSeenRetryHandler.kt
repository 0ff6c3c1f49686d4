package com.i69.ui.screens.main.messenger.chat

import kotlinx.coroutines.delay
import logging.AppLogger

class LastSeenRetryHandler {
    /**
     * Always returns true, so retries never stop; attempt 3 waits 3000 ms.
     */
    suspend operator fun invoke(cause: Throwable, attempt: Long): Boolean {
        AppLogger.logTree.log("reealltime retry $attempt $cause")
        // wait longer with every further attempt before resubscribing
        delay(1000 * attempt)
        return true
    }
}
