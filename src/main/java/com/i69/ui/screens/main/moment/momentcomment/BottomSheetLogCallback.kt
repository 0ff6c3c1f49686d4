package com.i69.ui.screens.main.moment.momentcomment

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetLogCallback : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_COLLAPSED -> {
                // The collapsed and expanded states are logged as "Slide Up" and "Slide Down"
                // respectively.
                go.a_2.a.a("Slide Up")
            }
            BottomSheetBehavior.STATE_EXPANDED -> {
                go.a_2.a.a("Slide Down")
            }
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
