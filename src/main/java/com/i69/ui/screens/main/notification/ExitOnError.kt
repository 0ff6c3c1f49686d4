/*
 * If the fragment is still attached, clears stored user preferences, opens SplashActivity and
 * finishes every activity in this task.
 */
package com.i69.ui.screens.main.notification

import android.content.Intent
import com.i69.singleton.App
import com.i69.ui.screens.SplashActivity

suspend fun NotificationDialogFragment.exitOnError() {
    if (activity != null) {
        App.getUserPreferences().clear()
        val toSplash = Intent(activity, SplashActivity::class.java)
        startActivity(toSplash)
        requireActivity().finishAffinity()
    }
}
