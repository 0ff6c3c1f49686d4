package com.i69.ui.screens.main.moment.momentcomment

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Logs each named sheet state; any other state value logs nothing.
 */
class StateLoggingBottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_DRAGGING -> {
                go.a_2.a.a("STATE_DRAGGING")
            }
            BottomSheetBehavior.STATE_SETTLING -> {
                go.a_2.a.a("STATE_SETTLING")
            }
            BottomSheetBehavior.STATE_EXPANDED -> {
                go.a_2.a.a("STATE_EXPANDED")
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                go.a_2.a.a("STATE_COLLAPSED")
            }
            BottomSheetBehavior.STATE_HIDDEN -> {
                go.a_2.a.a("STATE_HIDDEN")
            }
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
