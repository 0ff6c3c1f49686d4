/*
 * Dismisses the purchase fragment's dialog as soon as its bottom sheet settles into the collapsed
 * state, so dragging the sheet down closes it; slide progress is ignored.
 */
package com.i69.ui.screens.main.coins

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetDismissCallback(val fragment: PurchaseFragment) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // 4: the sheet was collapsed
        if (newState == 4) {
            fragment.dialog.dismiss()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
