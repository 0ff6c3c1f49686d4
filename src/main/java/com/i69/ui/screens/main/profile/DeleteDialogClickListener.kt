/*
 * Click handler that inflates dialog_delete, fills its title and both button labels from
 * StringResources, and shows it as an AlertDialog. "No" closes the dialog through
 * EditProfileDismissListener. "Yes" closes it and then clicks the fragment's spinnerPreference, so
 * confirming passes control to that spinner.
 */
package com.i69.ui.screens.main.profile

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import com.i69.isyxtinine.R
import app.binding.UserProfileBinding3
import app.callbacks.StringResources

class DeleteDialogClickListener(val editProfileFragment: UserEditProfileFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {

        val inflater = editProfileFragment.layoutInflater
        val dialogLayout = inflater.inflate(R.layout.dialog_delete, null)

        val headerTitleView: TextView = dialogLayout.findViewById(R.id.header_title)
        val noButton: TextView = dialogLayout.findViewById<TextView>(R.id.no_button)
        val yesButton: TextView = dialogLayout.findViewById<TextView>(R.id.yes_button)

        // Each label builds its own StringResources from the fragment context. requireContext
        // throws if the fragment is detached when the click happens.
        headerTitleView.text = StringResources(editProfileFragment.requireContext()).areYouSureYouWantToChangeLanguage.toString()
        noButton.text = StringResources(editProfileFragment.requireContext()).no.toString()
        yesButton.text = StringResources(editProfileFragment.requireContext()).yes.toString()

        // Create the builder for the dialog
        val builder =
            AlertDialog.Builder(editProfileFragment.requireContext(), R.style.DeleteDialogTheme)

        // Apply the custom layout to the dialog
        builder.setView(dialogLayout)

        // Create and show the dialog
        val dialog = builder.create()

        // Both button listeners are attached after create() because each needs the dialog instance
        // in order to dismiss it.
        noButton.setOnClickListener(EditProfileDismissListener(dialog))

        yesButton.setOnClickListener {
                val alertDialog = dialog
                val fragment = editProfileFragment
                alertDialog.dismiss()
                (fragment.binding as UserProfileBinding3?)?.spinnerPreference?.performClick()
        }

        dialog.show()
    }
}
