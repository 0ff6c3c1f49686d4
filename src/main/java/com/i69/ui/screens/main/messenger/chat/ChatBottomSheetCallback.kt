/*
 * Bottom sheet callback that only logs: the expanded and collapsed states each write a message,
 * while other states and sliding do nothing.
 */
package com.i69.ui.screens.main.messenger.chat

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import logging.AppLogger

class ChatBottomSheetCallback:  BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> AppLogger.log("Slide Down")
            BottomSheetBehavior.STATE_COLLAPSED -> AppLogger.log("Slide Up")
        }
    }

    /**
     * Slide progress is ignored.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) { }
}
