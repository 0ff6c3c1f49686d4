package com.i69.ui.screens.main

import logging.AppLogger

suspend fun MainActivity.getmsgsubscriptionlistner() {

    // Suspends until the flow ends. Null items are skipped.
    chatViewModel.value.getMessageFlow().collect {
        if (it != null) {
            AppLogger.tree.info("fffff")
            val currentUserId = userId
        }
    }
}
