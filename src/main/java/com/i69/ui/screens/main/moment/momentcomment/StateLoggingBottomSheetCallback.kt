/*
 * Logs the bottom sheet's new state by its constant name for dragging, settling, expanded,
 * collapsed and hidden. Any other state, such as half-expanded, matches no branch and is not
 * logged.
 */
package com.i69.ui.screens.main.moment.momentcomment

import logging.AppLogger
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class StateLoggingBottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_DRAGGING -> {
                AppLogger.d("STATE_DRAGGING")
            }
            BottomSheetBehavior.STATE_SETTLING -> {
                AppLogger.d("STATE_SETTLING")
            }
            BottomSheetBehavior.STATE_EXPANDED -> {
                AppLogger.d("STATE_EXPANDED")
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                AppLogger.d("STATE_COLLAPSED")
            }
            BottomSheetBehavior.STATE_HIDDEN -> {
                AppLogger.d("STATE_HIDDEN")
            }
        }
    }

    /**
     * Slide movement is never logged; only onStateChanged writes to the log.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
