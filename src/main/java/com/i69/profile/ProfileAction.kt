/*
 * Action callback bound to the profile fragment that runs one of four actions chosen by type:
 * theme setup, back navigation, the main activity's profile action, or toggling the gift sheet.
 */
package com.i69.profile

import android.view.View
import callbacks.ActionCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.i69.ui.screens.main.MainActivity

internal class ProfileAction(
    private val fragment: UserProfileFragment,
    private val type: Int
) : ActionCallback {
    override fun invoke() {
        when (type) {
            0 -> fragment.onSetupThemeAction()
            1->{fragment.requireActivity().onBackPressed() }
            // The cast to MainActivity throws if the fragment is hosted elsewhere or has no
            // activity.
            2->{
                (fragment.activity as MainActivity).handleProfileAction()
            }
            else->{
                fragment.binding?.hiddenOnGiftOpen?.visibility = View.GONE
                fragment.binding?.shownOnGiftOpen?.visibility = View.VISIBLE
                // Toggle the gift sheet between expanded and collapsed
                fragment.GiftbottomSheetBehavior.apply {
                    // A dragging, settling, collapsed or hidden sheet counts as not expanded and
                    // gets expanded.
                    if (this.state!= BottomSheetBehavior.STATE_EXPANDED) {
                        state = BottomSheetBehavior.STATE_EXPANDED
                    } else {
                        this.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }
            }
        }
    }
}
