/*
 * Prints a story-update error's stack trace and logs its message.
 */
package com.i69.ui.screens.main.moment

import logging.AppLogger

fun logStoryUpdateError(error: Throwable) {
    error.printStackTrace()
    AppLogger.d(StringBuilder("reealltime exception= ").append(error.message).toString())
}
