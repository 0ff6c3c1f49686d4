package com.i69.ui.screens.main.moment

import logging.AppLogger

internal class SubscriptionErrorHandler {
    fun handle(e: Throwable) {
        // Only prints and logs; nothing is rethrown.
        e.printStackTrace()
        AppLogger.e("reealltime exception= $e")
    }
}
