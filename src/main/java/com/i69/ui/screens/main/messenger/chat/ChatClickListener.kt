/*
 * Handles taps on the chat input's side buttons, with the action chosen by kind. Kind 0 toggles
 * the gift bottom sheet, kinds 1 and 2 forward to the fragment's side-button and navigation
 * handlers, and kind 3 opens the purchase screen with a slide animation. Every other kind requests
 * location and hides the attachment panel.
 */
package com.i69.ui.screens.main.messenger.chat

import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.i69.utils.AnimationTypes
import com.i69.utils.UiUtils
import app.binding.ChatFragmentBinding
import logging.AppLogger

class ChatClickListener(private val fragment: MessengerNewChatFragment,private val kind: Int) :
    View.OnClickListener {
    // on chat Input Side Buttons click listeners
    override fun onClick(view: View?) {
        when(kind){
            0->{
                // The attachment panel is hidden first if it is showing, so it never overlaps the
                // gift sheet.
                val headerBinding = (fragment.binding as ChatFragmentBinding?)?.headerBinding
                val rootLayout = headerBinding?.rootLayout
                if (rootLayout?.visibility == View.VISIBLE) {
                    rootLayout.visibility = View.GONE
                }
                // Any state other than expanded, such as collapsed, hidden or dragging, expands
                // the sheet. Only an already expanded sheet is collapsed.
                if(fragment.giftbottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED){
                    fragment.giftbottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                }else{
                    fragment.giftbottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                }
            }
            1->{
                fragment.onSideButtonClick()
            }
            2->{
                fragment.onNavigationClick()
            }
            3->{
                UiUtils.navigateToPurchase(fragment.findNavController(), true, AnimationTypes.SLIDE_ANIM)
            }
            else->{
                // ChatActionHandler attaches this branch to the header's third row with kind 4.
                fragment.requestLocation()
                AppLogger.tree.info("Location")
                val headerBinding = (fragment.binding as ChatFragmentBinding?)?.headerBinding
                val rootLayout = headerBinding?.rootLayout
                rootLayout?.visibility = View.GONE
            }
        }
    }

}
