/*
 * Logs each state change of a bottom sheet at debug level through AppLogger and ignores drag
 * movement. Attach it to a BottomSheetBehavior as its callback.
 */
package com.i69.ui.screens.main.moment

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import logging.AppLogger

class BottomSheetSlideLogger : BottomSheetCallback() {
    /**
     * Left empty, so the continuous offset updates during a drag produce no log output.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }

    override fun onStateChanged(p0: View, state: Int) {
        when (state) {
            BottomSheetBehavior.STATE_DRAGGING -> AppLogger.logTree.debug("STATE_DRAGGING")
            BottomSheetBehavior.STATE_SETTLING -> AppLogger.logTree.debug("STATE_SETTLING")
            // Expanded is logged as "Slide Down" and collapsed as "Slide Up", so read the log text
            // with this swapped-looking mapping in mind.
            BottomSheetBehavior.STATE_EXPANDED -> AppLogger.logTree.debug("Slide Down")
            BottomSheetBehavior.STATE_COLLAPSED -> AppLogger.logTree.debug("Slide Up")
            BottomSheetBehavior.STATE_HIDDEN -> AppLogger.logTree.debug("STATE_HIDDEN")
            else -> {
                // Any state not matched above, such as half-expanded, ends up here.
                AppLogger.logTree.debug("UNKNOWN")
            }
        }
    }
}
