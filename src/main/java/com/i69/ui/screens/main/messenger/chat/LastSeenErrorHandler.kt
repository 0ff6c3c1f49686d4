/*
 * Prints the given throwable's stack trace and writes it to the app log.
 */
package com.i69.ui.screens.main.messenger.chat

import logging.AppLogger

class LastSeenErrorHandler {
    operator fun invoke(e: Throwable) {
        e.printStackTrace()
        AppLogger.logTree.log("reealltime exception= $e")
    }
}
