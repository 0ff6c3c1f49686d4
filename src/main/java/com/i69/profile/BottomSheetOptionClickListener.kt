/*
 * Click listener for bottom sheet options that dismisses the dialog first, then navigates through
 * the profile fragment's navigation controller to a destination chosen by type.
 */
package com.i69.profile

import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.i69.isyxtinine.R

internal class BottomSheetOptionClickListener(
    private val bottomSheetDialog: BottomSheetDialog,
    private val fragment: UserProfileFragment,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            // Type 0 opens the purchase screen; CoinOptionsDialogFunction builds its upgrade row
            // with this type.
            0 -> {
                bottomSheetDialog.dismiss()
                fragment.findNavController().navigate(R.id.actionGoToPurchaseFragment)
            }

            else -> {
                bottomSheetDialog.dismiss()
                fragment.findNavController().navigate(R.id.action_global_plan)
            }
        }
    }
}
