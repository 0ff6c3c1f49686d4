/*
 * Clears the stored user preferences, opens the splash screen, and finishes the host activity
 * along with those beneath it that share its affinity.
 */
package com.i69.ui.screens.main.messenger.list

import android.content.Intent
import com.i69.ui.screens.SplashActivity

suspend fun MessengerListFragment.restartAfterSignOut3() {
    userPreferences?.clear()
    val intent = Intent(activity, SplashActivity::class.java)
    startActivity(intent)
    requireActivity().finishAffinity()
}
