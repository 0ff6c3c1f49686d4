/*
 * Logs bottom-sheet state changes at debug level through AppLogger. Each message carries the state
 * name, and the expanded and collapsed messages also carry a direction label. Slide offsets are
 * not logged.
 */
package com.i69.ui.screens.main.moment

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import logging.AppLogger

/**
 * Simple logger class.
 */
class BottomSheetStateLogger : BottomSheetCallback() {

    /**
     * Empty body, so per-frame slide offsets during a drag are never logged.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }


    /**
     * Maps the integer state constant from BottomSheetBehavior to a readable debug message; the
     * view argument is not used.
     */
    override fun onStateChanged(p0: View, state: Int) {
        when (state) {
            BottomSheetBehavior.STATE_DRAGGING -> AppLogger.logTree.debug("STATE_DRAGGING")
            BottomSheetBehavior.STATE_SETTLING -> AppLogger.logTree.debug("STATE_SETTLING")
            // The labels pair expanded with "Slide Down" and collapsed with "Slide Up", matching
            // BottomSheetSlideLogger.
            BottomSheetBehavior.STATE_EXPANDED -> AppLogger.logTree.debug("STATE_EXPANDED: Slide Down")
            BottomSheetBehavior.STATE_COLLAPSED -> AppLogger.logTree.debug("STATE_COLLAPSED: Slide Up")
            BottomSheetBehavior.STATE_HIDDEN -> AppLogger.logTree.debug("STATE_HIDDEN")
            else -> {
                // Reached for any state constant outside the five listed, for example
                // half-expanded.
                AppLogger.logTree.debug("STATE_UNKNOWN")
            }
        }
    }

}
