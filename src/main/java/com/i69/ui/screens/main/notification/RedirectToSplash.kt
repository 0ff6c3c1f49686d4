/*
 * Always clears stored user preferences, even when detached. It then opens SplashActivity and
 * finishes the task only if an activity is attached.
 */
package com.i69.ui.screens.main.notification

import android.content.Intent
import com.i69.singleton.App
import com.i69.ui.screens.SplashActivity

suspend fun NotificationDialogFragment.redirectToSplash() {

    App.getUserPreferences().clear()
    if (activity != null) {
        val toSplash = Intent(activity, SplashActivity::class.java)
        startActivity(toSplash)
        requireActivity().finishAffinity()
    }


}
