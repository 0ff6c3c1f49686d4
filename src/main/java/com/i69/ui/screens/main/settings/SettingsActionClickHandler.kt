/*
 * Routes clicks on settings actions by selector: 0 logs the user out, 1 goes back, 2 opens the
 * purchase screen, and any other value opens the privacy page.
 */
package com.i69.ui.screens.main.settings

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.lifecycleScope
import com.i69.isyxtinine.R
import com.i69.singleton.App
import com.i69.ui.screens.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger

class SettingsActionClickHandler(val fragment: SettingsFragment, val selector: Int) : View.OnClickListener {

    override fun onClick(p0: View?) {
        when (selector) {
            0 -> {
                AppLogger.debug("Before: UserId: ${App.getPreferenceManager().userId}")

                // The stored preferences are cleared in a background coroutine while logout is
                // requested. SettingsStartupAction with selector 0 runs once logout finishes: it
                // logs the user id again and starts the new activity.
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    App.getPreferenceManager().clear()
                }

                fragment.mainViewModel.logout(fragment.userId, fragment.token, SettingsStartupAction(fragment, 0))
            }
            1 -> {
                fragment.findNavController().popBackStack()
            }
            2 -> fragment.navController?.navigate(R.id.actionGoToPurchaseFragment, null, null)
            else -> {
                // When MainActivity.instance is null, typeview is not written, but navigation
                // still happens. The terms row reaches the same destination with
                // terms_and_conditions instead of privacy.
                MainActivity.instance?.run {
                    appPreferences.edit()?.putString("typeview", "privacy")?.apply()
                }
                fragment.navController?.navigate(R.id.actionGoToPrivacyFragment, null, null)
            }
        }
    }
}
