/*
 * Closes the given dialog, then sends NewUserMomentFragment to the purchase screen when kind is 0,
 * or to the plan screen for any other kind.
 */
package com.i69.ui.screens.main.moment

import android.app.Dialog
import android.view.View
import androidx.navigation.fragment.findNavController
import com.i69.isyxtinine.R

class DismissAndNavigateClickListener(
    private val dialog: Dialog,
    private val fragment: NewUserMomentFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Dismissing before navigating means the dialog is gone even if navigate throws.
                dialog.dismiss()
                fragment.findNavController().navigate(R.id.action_global_purchase, null, null)
            }
            else -> {
                dialog.dismiss()
                fragment.findNavController().navigate(R.id.action_global_plan, null, null)
            }
        }
    }
}
