/*
 * Reacts to taps on settings rows. One row opens a yes/no dialog built by hand, three navigate,
 * and the last shows the shared delete-account dialog.
 */
package com.i69.ui.screens.main.settings

import android.app.AlertDialog
import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.i69.isyxtinine.R
import com.i69.ui.screens.main.MainActivity
import com.i69.utils.showDeleteAccountDialog
import app.callbacks.StringResources

/**
 * Selector picks the settings row: 0 the language row's confirmation (yes opens the language
 * spinner), 1 subscription detail, 2 blocked users, 3 terms, others delete account.
 */
class SettingsItemClickHandler(val fragment: SettingsFragment, val selector: Int) :
    View.OnClickListener {

    override fun onClick(p0: View?) {
        when (selector) {
            0 -> {
                // The delete dialog layout is reused for the language question, and its header and
                // button texts are replaced with localized strings below.
                val deleteDialogView: View = fragment.layoutInflater.inflate(R.layout.dialog_delete, null)
                val headerTitle: TextView = deleteDialogView.findViewById(R.id.header_title)
                val noButtonDialog: TextView = deleteDialogView.findViewById(R.id.no_button)
                val yesButtonDialog: TextView = deleteDialogView.findViewById(R.id.yes_button)

                // Each text comes from its own StringResources built on the fragment's context, so
                // the fragment must be attached or requireContext throws.
                headerTitle.text = StringResources(fragment.requireContext()).areYouSureYouWantToChangeLanguage.toString()
                noButtonDialog.text = StringResources(fragment.requireContext()).no.toString()
                yesButtonDialog.text = StringResources(fragment.requireContext()).yes.toString()

                val storageBuilder = AlertDialog.Builder(fragment.requireContext(), R.style.DeleteDialogTheme)
                storageBuilder.setView(deleteDialogView)
                val storageDialog: Dialog = storageBuilder.create()
                // Listeners are attached after create so that both hold this dialog. No goes to
                // SettingsDialogDismissListener selector 2, which dismisses it. Yes goes to
                // SettingsDialogClickListener selector 1, which dismisses it and opens the
                // spinner. Both cast it to AlertDialog, which is what the builder produces.
                noButtonDialog.setOnClickListener(SettingsDialogDismissListener(storageDialog, 2))
                yesButtonDialog.setOnClickListener(SettingsDialogClickListener(storageDialog, fragment, 1))
                storageDialog.show()
            }
            // If navController is null, the tap does nothing.
            1 -> fragment.navController?.navigate(R.id.action_settingsFragment_to_userSubScriptionDetailFragment, null, null)
            2 -> fragment.navController?.navigate(R.id.action_settingsFragment_to_blockedUsersFragment, null, null)
            3 -> {
                // typeview is set to terms_and_conditions before opening the same destination that
                // the privacy action opens with privacy. A null MainActivity.instance skips the
                // write but still navigates.
                MainActivity.instance?.run {
                    appPreferences.edit()?.putString("typeview", "terms_and_conditions")?.apply()
                }
                fragment.navController?.navigate(R.id.actionGoToPrivacyFragment, null, null)
            }
            else -> {
                // On confirm, DeleteAccountDialogCallback shows progress and deletes the account;
                // on cancel, it only dismisses the dialog.
                showDeleteAccountDialog(
                    fragment.requireContext(),
                    positiveButtonText = fragment.getString(R.string.yes),
                    headerText = fragment.getString(R.string.delete_account),
                    bodyText = fragment.getString(R.string.are_you_sure),
                    callback = DeleteAccountDialogCallback(fragment)
                )
            }
        }
    }
}
