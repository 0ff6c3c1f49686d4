/*
 * Handles taps on three controls of the moments screen, with the control picked by the mode fixed
 * at construction. Mode 0 logs the tap, then in a block passed to the fragment's lifecycle scope
 * it pauses media and opens the call-gift flow. Mode 1 returns the moments list to its top, and
 * any other mode toggles the main activity's drawer.
 */
package com.i69.ui.screens.main.moment

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import logging.AppLogger
import helpers.StringUtils
import app.binding.MomentsBinding

class UserMomentsButtonListener(
    private val fragment: UserMomentsFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (mode) {
            0 -> {
                AppLogger.log("callGiftClick")
                fragment.lifecycleScope.b {
                    // Media is paused first, inside the same block, so it is already paused when
                    // the gift flow opens.
                    fragment.pauseMedia(true)
                    NavigationUtilsUser.onCallGiftClick(fragment)
                }
            }
            1 -> {
                try {
                    // The cast throws if the binding, list or layout manager is null or not a
                    // LinearLayoutManager; the catch below logs that instead of crashing.
                    val layoutManager: LinearLayoutManager =
                        (fragment.binding as MomentsBinding?)?.recyclerView?.layoutManager as LinearLayoutManager
                    // Offset 0 puts item 0 flush with the top edge of the list.
                    layoutManager.scrollToPositionWithOffset(0, 0)
                    (fragment.binding as MomentsBinding?)?.nestedScrollView?.f(
                        View.FOCUS_UP
                    )
                    (fragment.binding as MomentsBinding?)?.scrollTopView?.visibility = View.GONE
                } catch (ex: Exception) {
                    AppLogger.logError(StringUtils.appendMessage(ex, StringBuilder("setupTheme: ")))
                }
            }
            else -> {
                // Every mode other than 0 and 1 ends up here, including negative values.
                fragment.mainActivity().toggleDrawer()
            }
        }
    }

}
