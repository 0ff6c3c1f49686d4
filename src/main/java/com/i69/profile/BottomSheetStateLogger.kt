/*
 * Bottom sheet callback that writes each sheet state change to AppLogger by state name, while
 * slide movement is ignored.
 */
package com.i69.profile

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import logging.AppLogger

class BottomSheetStateLogger : BottomSheetBehavior.BottomSheetCallback() {

    /**
     * Left empty, so slide offsets produce no log lines.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {

    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Only these five states are logged; any other state value passes without output.
        when(newState) {
            BottomSheetBehavior.STATE_COLLAPSED -> AppLogger.log("STATE_COLLAPSED")
            BottomSheetBehavior.STATE_DRAGGING -> AppLogger.log("STATE_DRAGGING")
            BottomSheetBehavior.STATE_EXPANDED -> AppLogger.log("STATE_EXPANDED")
            BottomSheetBehavior.STATE_HIDDEN -> AppLogger.log("STATE_HIDDEN")
            BottomSheetBehavior.STATE_SETTLING -> AppLogger.log("STATE_SETTLING")
        }
    }
}
