/*
 * Runs after an asynchronous settings action finishes: selector 0 completes the logout, and any
 * other selector goes on to account deletion.
 */
package com.i69.ui.screens.main.settings

import androidx.lifecycle.lifecycleScope
import callbacks.ActionCallback
import com.google.firebase.messaging.FirebaseMessaging
import com.i69.singleton.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger

class SettingsStartupAction(val fragment: SettingsFragment, val selector: Int) : ActionCallback {

    override fun invoke() {
        when (selector) {
            0 -> {
                // Logs the user id again so it can be compared with the value logged before the
                // preferences were cleared.
                AppLogger.debug("After: UserId: ${App.getPreferenceManager().userId}")
                // Turning off Firebase Messaging auto-init stops a token from being generated
                // automatically after sign-out.
                FirebaseMessaging.getInstance().isAutoInitEnabled = false
                // Runs in the fragment's lifecycle scope on the main dispatcher, so it is
                // cancelled if the fragment is destroyed first.
                fragment.lifecycleScope.launch(Dispatchers.Main) { fragment.startNewActivity() }
            }
            else -> fragment.deleteAccount()
        }
    }
}
