package com.i69.ui.screens.main.moment

import logging.AppLogger
import kotlinx.coroutines.delay

/**
 * Always returns true after waiting attempt seconds: attempt 3 waits 3000 ms, attempt 0 none.
 */
suspend fun retryStoryUpdate(error: Throwable, attempt: Long): Boolean {
    AppLogger.d(StringBuilder("reealltime retry ").append(attempt).append(' ').append(error.message).toString())
    delay(attempt * 1000)
    return true
}
