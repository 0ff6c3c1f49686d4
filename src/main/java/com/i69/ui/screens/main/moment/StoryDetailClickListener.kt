/*
 * Handles clicks on a story detail screen, choosing the action by case. Case 0 toggles the likes
 * sheet or runs likeComment, case 1 sends the selected gifts, and case 3 asks the user to confirm
 * deletion. Case 2 and every other value open the profile of the user whose id is in mediaUrl and
 * then close the story.
 */
package com.i69.ui.screens.main.moment

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.i69.isyxtinine.R
import com.i69.utils.AnimationTypes
import com.i69.utils.UiUtils
import java.util.ArrayList
import app.callbacks.StringResources

class StoryDetailClickListener(
    private val fragment: UserStoryDetailFragment,
    private val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> {
                val user = fragment
                // The sheet toggles only when m_2.I returns true for currentUserId and mediaUrl.
                // Otherwise likeComment runs through lifecycleScope.c.
                if (kotlin.text.m_2.I(user.currentUserId, user.mediaUrl, false)) {
                    val behavior = user.LikebottomSheetBehavior
                    // Any state other than expanded, such as collapsed or hidden, becomes
                    // expanded. The fragment is notified after each change.
                    if (behavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        user.onSheetExpanded()
                    } else {
                        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                        user.onSheetCollapsed()
                    }
                } else {
                    user.lifecycleScope.c { user.likeComment(user) }
                }
            }
            1 -> {
                // Virtual gifts are added before real ones. A null fragment or adapter adds
                // nothing, so an empty list can still reach sendGifts.
                val giftList = ArrayList<Any>()

                fragment.virtualGiftsFragment?.adapter?.let { adapter ->
                    giftList.addAll(adapter.getSelectedGifts())
                }

                fragment.realGiftsFragment?.adapter?.let { adapter ->
                    giftList.addAll(adapter.getSelectedGifts())
                }

                fragment.lifecycleScope.b {
                    fragment.sendGifts(giftList, fragment)

                }
            }
            2 -> {
                val user = fragment
                val args =  Bundle()
                // The profile screen receives from_chat as false and userId set to mediaUrl.
                args.putBoolean("from_chat",false)
                args.putString("userId",user.mediaUrl)                        
                // The progress handler is stopped before leaving, and the story is dismissed only
                // after navigation is requested.
                user.progressHandler?.stop()
                UiUtils.navigateWithAnimation(
                    androidx.compose.ui.text.input.i.v(user),
                    R.id.action_global_otherUserProfileFragment, null, true, args,
                    AnimationTypes.SLIDE_ANIM
                )
                user.dismiss()
            }
            3 -> {
                val context = fragment
                val dialogView = context.layoutInflater.inflate(R.layout.dialog_delete, null)
                // The dialog_delete layout must contain header_title, no_button and yes_button,
                // because the findViewById results are used without null checks.
                val btnTxtMessage = dialogView.findViewById<TextView>(R.id.header_title)
                val cancel = dialogView.findViewById<TextView>(R.id.no_button)
                val accept = dialogView.findViewById<TextView>(R.id.yes_button)
                btnTxtMessage.text =
                    StringResources(context.requireMainActivity()).areYouSureYouWantToDeleteStory
                        .toString()
                cancel.text = StringResources(context.requireMainActivity()).no.toString()
                accept.text = StringResources(context.requireMainActivity()).yes.toString()
                val dialogBuilder = AlertDialog.Builder(context.requireMainActivity(), R.style.DeleteDialogTheme)
                dialogBuilder.setView(dialogView)
                val alertDialog = dialogBuilder.create()
                // The no button uses TripleDialogDismissListener with case 2. The yes button uses
                // the dialog-first constructor, case 1, which dismisses the dialog and then this
                // story screen.
                cancel.setOnClickListener(TripleDialogDismissListener(alertDialog, 2))
                accept.setOnClickListener(DeleteConfirmClickListener(alertDialog, context))
                alertDialog.show()
            }
            else -> {
                // This branch covers 4 and above and all negative values, and it does exactly what
                // case 2 does.
                val user = fragment
                val args =  Bundle()
                args.putBoolean("from_chat",false)
                args.putString("userId",user.mediaUrl)
                user.progressHandler?.stop()
                UiUtils.navigateWithAnimation(
                    androidx.compose.ui.text.input.i.v(user),
                    R.id.action_global_otherUserProfileFragment, null, true, args,
                    AnimationTypes.SLIDE_ANIM
                )
                user.dismiss()
            }
        }
    }
}
