package com.i69.ui.screens.main.settings

import android.app.AlertDialog
import android.view.View
import androidx.compose.ui.text.input.i

class SettingsDialogDismissListener(val listener: View.OnCreateContextMenuListener, val selector: Int) : View.OnClickListener {

    override fun onClick(p0: View?) {
        when (selector) {
            0 -> onDefaultPlanClick(listener as UserSubscriptionDetailFragment, p0)
            1 -> i.v(listener as UserSubscriptionDetailFragment).s()
            else -> (listener as AlertDialog).dismiss()
        }
    }
}
