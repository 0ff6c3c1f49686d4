/*
 * Logs a message when the bottom sheet it is registered on becomes fully expanded or collapsed;
 * every other state and all slide offsets are ignored.
 */
package com.i69.ui.screens.main.messenger.chat

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import logging.AppLogger

class BottomSheetStateLogger : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> AppLogger.tree.log("Slide Down")
            BottomSheetBehavior.STATE_COLLAPSED -> AppLogger.tree.log("Slide Up")
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
