/*
 * Clears stored preferences, opens the splash screen and closes the task's activities; if
 * detached, only the clearing happens.
 */
package com.i69.ui.screens.main.moment

import android.content.Intent
import com.i69.ui.screens.SplashActivity

suspend fun UserMomentsFragment.redirectToSplash() {
    // Clear stored preferences
    userPreferences?.clear()

    // Redirect to splash screen
    activity?.let { activity ->
        val intent = Intent(activity, SplashActivity::class.java)
        startActivity(intent)
        // Finishes this activity and those below it in the task, so Back cannot return.
        requireActivity().finishAffinity()
    }
}
