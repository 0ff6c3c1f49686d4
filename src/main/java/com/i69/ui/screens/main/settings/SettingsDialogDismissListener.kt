/*
 * Handles the default-plan, back and dismiss clicks. The listener is typed loosely so that both a
 * UserSubscriptionDetailFragment and a Dialog fit, and each case casts it back.
 */
package com.i69.ui.screens.main.settings

import android.app.AlertDialog
import android.view.View
import androidx.navigation.fragment.findNavController

class SettingsDialogDismissListener(val listener: View.OnCreateContextMenuListener, val selector: Int) : View.OnClickListener {

    override fun onClick(p0: View?) {
        when (selector) {
            // Needs a non-null clicked view, which is passed along with the fragment.
            0 -> (listener as UserSubscriptionDetailFragment).let { it.onDefaultPlanClick(it, p0!!) }
            1 -> (listener as UserSubscriptionDetailFragment).findNavController().popBackStack()
            else -> (listener as AlertDialog).dismiss()
        }
    }
}
