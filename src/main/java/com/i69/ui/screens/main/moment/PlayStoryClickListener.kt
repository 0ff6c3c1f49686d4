/*
 * Handles the buttons of the story player dialog, with the mode fixed at construction choosing the
 * action. The modes cover sending a comment or mention, likes, pause or resume, closing, opening
 * the poster's profile, and pause-and-close; any other mode handles gifts. Every branch reads and
 * drives state on the given PlayUserStoryDialogFragment: its comment input, selected comment, user
 * ids, bottom sheet behaviours and player. The sheet toggles pair expanding with pauseStory and
 * collapsing with resumeStory, so playback stays stopped while a sheet is open.
 */
package com.i69.ui.screens.main.moment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.i69.isyxtinine.R
import com.i69.utils.AnimationTypes
import com.i69.utils.UiUtils

class PlayStoryClickListener(
    val fragment: PlayUserStoryDialogFragment,
    val mode: Int
) : View.OnClickListener {

    /**
     * The clicked view is never read; only mode decides what happens.
     */
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // Comment send button
                if (fragment.commentInput?.text.toString() == "") {
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(R.string.you_cant_add_empty_msg),
                        Toast.LENGTH_LONG
                    ).show()
                    // Returning stops here, so no send starts and the keyboard stays as it is.
                    return
                }

                // A mention comment needs both a leading "@" and the selected comment's username
                // somewhere in the text; with no comment selected or no username it is sent as a
                // plain comment.
                if (fragment.commentInput?.text.toString().startsWith("@") &&
                    fragment.selectedComment?.username?.let {
                        // The username is matched case-insensitively against the trimmed text, so
                        // "@user1 hi" matches a selected comment whose username is "USER1".
                        fragment.commentInput?.text.toString().trim().contains(it, true)
                    } == true
                ) {
                    // Both paths hide the keyboard first and then start the send, differing only
                    // in which send method they call.
                    fragment.hideKeyboard()
                    fragment.lifecycleScope.c {
                        fragment.sendMentionComment()
                    }
                } else {
                    fragment.hideKeyboard()
                    fragment.lifecycleScope.c {
                        fragment.sendComment()
                    }
                }
            }

            1 -> {
                // Like button
                if (fragment.currentUserId.equals(fragment.storyUserId)) {
                    // Any state other than expanded, such as collapsed, hidden or settling, leads
                    // to expanding the sheet and pausing.
                    if (fragment.LikebottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                        fragment.LikebottomSheetBehavior.state =
                            BottomSheetBehavior.STATE_EXPANDED
                        fragment.pauseStory()
                    } else {
                        fragment.LikebottomSheetBehavior.state =
                            BottomSheetBehavior.STATE_COLLAPSED
                        fragment.resumeStory()
                    }
                } else {
                    // For another user's story no sheet is toggled and playback is not paused
                    // here.
                    fragment.lifecycleScope.c {
                        fragment.loadLikes()
                    }
                }
            }

            2 -> {
                // Pause / resume toggle
                if (fragment.exoPlayer.j()) {
                    fragment.pauseStory()
                } else {
                    fragment.resumeStory()
                }
            }

            // Closes without pausing first, unlike mode 5, which calls pauseStory before dismiss.
            3 -> {
                // Close dialog
                fragment.dismiss()
            }

            4 -> {
                // Profile click → navigate to profile
                val bundle = Bundle().apply {
                    // The navigation arguments mark the profile as not opened from chat and carry
                    // the story poster's id.
                    putBoolean("from_chat", false)
                    putString("userId", fragment.storyUserId)
                }
                // Playback is paused and navigation is requested while the dialog is still
                // showing; dismiss comes only after that.
                fragment.pauseStory()
                UiUtils.navigateWithAnimation(
                    fragment.findNavController(),
                    R.id.action_global_otherUserProfileFragment,
                    null,
                    true,
                    bundle,
                    AnimationTypes.SLIDE_ANIM
                )
                fragment.dismiss()
            }

            5 -> {
                // Pause and close dialog
                fragment.pauseStory()
                fragment.dismiss()
            }

            else -> {
                // Default — gift button
                if (fragment.currentUserId.equals(fragment.storyUserId)) {
                    // Reached by every mode other than 0 to 5. On the viewer's own story only a
                    // toast is shown, and the gift sheet is left unchanged.
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(R.string.user_cant_bought_gift_yourseld),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    // Same toggle as the likes sheet: expanding pauses the story, and collapsing
                    // resumes it.
                    if (fragment.GiftbottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                        fragment.GiftbottomSheetBehavior.state =
                            BottomSheetBehavior.STATE_EXPANDED
                        fragment.pauseStory()
                    } else {
                        fragment.GiftbottomSheetBehavior.state =
                            BottomSheetBehavior.STATE_COLLAPSED
                        fragment.resumeStory()
                    }
                }
            }
        }
    }
}
