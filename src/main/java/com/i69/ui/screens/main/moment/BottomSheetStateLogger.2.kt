/*
 * Logs the name of each bottom sheet state this callback is told about, for use as a
 * BottomSheetBehavior callback; slide updates arrive but are ignored.
 */
package com.i69.ui.screens.main.moment

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import logging.AppLogger

class BottomSheetStateLogger : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Any state not listed here, such as half expanded, falls through without a log line.
        when (newState) {
            BottomSheetBehavior.STATE_SETTLING -> AppLogger.logger.log("STATE_SETTLING")
            BottomSheetBehavior.STATE_COLLAPSED -> AppLogger.logger.log("STATE_COLLAPSED")
            BottomSheetBehavior.STATE_EXPANDED -> AppLogger.logger.log("STATE_EXPANDED")
            BottomSheetBehavior.STATE_HIDDEN -> AppLogger.logger.log("STATE_HIDDEN")
            BottomSheetBehavior.STATE_DRAGGING -> AppLogger.logger.log("STATE_DRAGGING")
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
