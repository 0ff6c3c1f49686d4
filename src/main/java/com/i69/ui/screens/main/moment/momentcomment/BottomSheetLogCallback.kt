/*
 * Writes a debug line when a bottom sheet settles collapsed ("Slide Up") or expanded ("Slide
 * Down"); every other state is ignored.
 */
package com.i69.ui.screens.main.moment.momentcomment

import logging.AppLogger
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetLogCallback : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_COLLAPSED -> {
                AppLogger.d("Slide Up")
            }
            BottomSheetBehavior.STATE_EXPANDED -> {
                AppLogger.d("Slide Down")
            }
        }
    }

    /**
     * Slide offsets are not tracked, so only the two settled states reach the log.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
