/*
 * Handles the profile's popup menu. Block opens a non-cancelable confirmation dialog whose
 * positive button goes to BlockConfirmListener and negative button to DismissDialogClickListener.
 * Report inflates a custom report dialog and wires its OK button to RequestActionClickListener in
 * report mode, which reads the typed message, launches the report and dismisses the dialog. Every
 * item, matched or not, is reported as handled.
 */
package com.i69.ui.screens.main.search.userProfile

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Color
import android.view.MenuItem
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import com.i69.isyxtinine.R
import app.callbacks.AppStrings
import app.callbacks.StringResources

class ProfileMenuItemListener(private val fragment: SearchUserProfileFragment) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        val a = fragment
        // A null item throws here; ids other than block and report do nothing and still return
        // true.
        when (item!!.itemId) {
            R.id.nav_item_block -> {
                val builder = AlertDialog.Builder(a.requireContext())
                builder.setMessage(AppStrings.blockConfirmMessage + " " + a.userName + " ?")
                    .setCancelable(false)
                    .setPositiveButton(
                        "${AppStrings.positiveLabel} ",
                        BlockConfirmListener(a)
                    )
                    .setNegativeButton(
                        "${AppStrings.negativeLabel} ",
                        DismissDialogClickListener()
                    )
                val alert = builder.create()
                alert.show()

                // AlertDialog.getButton only yields the buttons once the dialog is shown, so the
                // colours are set after show, not on the builder.
                val nbutton = alert.getButton(DialogInterface.BUTTON_NEGATIVE)
                nbutton.setTextColor(Color.BLUE)
                val pbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE)
                pbutton.setTextColor(Color.BLUE)
            }

            R.id.nav_item_report -> {
                val dialogView = a.layoutInflater.inflate(R.layout.dialog_report, null)

                val reportView = dialogView.findViewById<TextView>(R.id.report_view)
                val message = dialogView.findViewById<EditText>(R.id.report_message)
                val okButton = dialogView.findViewById<TextView>(R.id.ok_button)
                val cancelButton = dialogView.findViewById<TextView>(R.id.cancel_button)
                okButton.setText(StringResources(a.requireActivity()).ok.toString())
                cancelButton.setText(StringResources(a.requireActivity()).cancel.toString())

                val builder = AlertDialog.Builder(a.activity, R.style.DeleteDialogTheme)
                builder.setView(dialogView)
                builder.setCancelable(false)
                val dialog = builder.create()
                // The dialog is created before the listener so that the listener dismisses this
                // exact instance.
                okButton.setOnClickListener(
                    RequestActionClickListener(
                        message,
                        a,
                        dialog
                    )
                )
                cancelButton.setOnClickListener { dialog.dismiss() }
                dialog.show()
            }
        }
        return true
    }
}
