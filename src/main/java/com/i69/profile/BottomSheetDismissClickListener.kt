/*
 * Click listener that dismisses the bottom sheet dialog given to it on any click; type 0 and every
 * other type take the same dismiss path.
 */
package com.i69.profile

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class BottomSheetDismissClickListener(
    private val bottomSheetDialog: BottomSheetDialog,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                bottomSheetDialog.dismiss()
            }

            else -> {
                bottomSheetDialog.dismiss()
            }
        }
    }
}
