/*
 * Sends a push token to the server for the stored user. The user id and billing string are each
 * read once from preferences, and if either is null nothing is sent.
 */
package com.i69.ui.screens.main

import com.i69.data.remote.repository.UserUpdateRepository
import com.i69.singleton.App
import kotlinx.coroutines.flow.first
import logging.AppLogger

suspend fun MainActivity.updateFirebaseTokenWork(repository: UserUpdateRepository, token: String, activity: MainActivity) {
    val userId = App.getUserPreferences().getUserId().first()
    val billingString = App.getUserPreferences().getBillingString().first()
    if (userId != null && billingString != null) {
        val result = repository.updateFirebasrToken(userId , token, billingString)
        // Runs only after the repository call has returned.
        activity.getmsgsubscriptionlistner()
        AppLogger.error("TOKEN")
    }
}
