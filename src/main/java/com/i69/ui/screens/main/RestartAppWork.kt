/*
 * Clears stored user preferences, opens the splash screen, and finishes this activity together
 * with those below it in the task.
 */
package com.i69.ui.screens.main

import android.content.Intent
import com.i69.ui.screens.SplashActivity

suspend fun MainActivity.restartAppWork(activity: MainActivity) {
    userPreferences.clear()
    startActivity(Intent(activity, SplashActivity::class.java))
    finishAffinity()
}
