package com.i69.ui.screens.main

import android.content.Intent
import com.i69.singleton.App
import com.i69.ui.screens.SplashActivity

/**
 * Clears user preferences and navigates back to SplashActivity when an error occurs.
 */
internal suspend fun MainActivity.exitOnErrorCoroutine() {
    App.userPreferences.clear()
    val intent = Intent(this, SplashActivity::class.java)
    startActivity(intent)
    // finishAffinity closes every activity in this task, so Back cannot reach screens built on the
    // cleared preferences.
    finishAffinity()
}
