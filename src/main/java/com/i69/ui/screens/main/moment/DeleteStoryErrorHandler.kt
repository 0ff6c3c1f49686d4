/*
 * Logs a delete-story stream failure with its stack trace and message, without rethrowing it.
 */
package com.i69.ui.screens.main.moment

import logging.AppLogger

internal suspend fun handleDeleteStoryError(it: Throwable) {
    it.printStackTrace()
    AppLogger.d("reealltime exception= $it")
}
