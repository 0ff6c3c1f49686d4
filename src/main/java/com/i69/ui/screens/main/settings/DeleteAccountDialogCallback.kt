/*
 * Handles the two buttons of the delete-account confirmation: cancel just closes the dialog, while
 * confirm shows the fragment's progress view and then runs deleteAccount in a coroutine on the
 * main thread tied to the fragment's lifecycle.
 */
package com.i69.ui.screens.main.settings

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import dialogs.DialogCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteAccountDialogCallback(val fragment: SettingsFragment) : DialogCallback {

    override fun onNegativeClick(dialog: DialogInterface) {
        dialog.dismiss()
    }

    override fun onPositiveClick(dialog: DialogInterface) {
        fragment.showProgressView()
        fragment.lifecycleScope.launch(Dispatchers.Main) { fragment.deleteAccount() }
    }
}
