package com.i69.ui.screens.main.moment

import com.i69.utils.describeError
import logging.AppLogger

/**
 * Prints the stack trace and also logs a description of the error.
 */
fun logStoryUpdateError(error: Throwable) {
    error.printStackTrace()
    AppLogger.d(describeError(StringBuilder("reealltime exception= "), error))
}
