/*
 * Retry callback for a subscription: it logs the failure, waits one second per attempt (attempt 3
 * waits 3000 ms), then always returns true.
 */
package com.i69.ui.screens.main.moment

import kotlinx.coroutines.delay
import logging.AppLogger

internal class SubscriptionRetryHandler {
    suspend fun retry(e: Throwable, attempt: Long): Boolean {
        AppLogger.e("reealltime retry $attempt $e")
        return true.apply {
            e.message
        }.also { delay(1_000 * attempt) }
    }
}
