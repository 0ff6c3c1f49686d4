/*
 * Routes taps on the story detail screen to one action, picked by the methodToInvoke code given at
 * construction: 0 posts a comment, 1 and 4 toggle the likes and gift sheets, 2 steps back one
 * story, 3 toggles playback, 5 opens the report dialog, 6 opens the poster's profile, and any
 * other code toggles video playback. No state is held here; each branch reads and writes the
 * shared UserMultiStoryDetailFragment directly (mediaType, remainingStories, timers, player). Most
 * branches pair expandSheet/collapseSheet with image stories and pauseStory/playStory with video
 * stories.
 */
package com.i69.ui.screens.main.moment

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.callbacks.StringResources
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.i69.isyxtinine.R
import com.i69.ui.adapters.DelegatingClickListener
import com.i69.ui.screens.main.MainActivity
import com.i69.utils.AnimationTypes
import com.i69.utils.animateProgress
import com.i69.utils.navigateWithAnimation

class MultiStoryDetailClickListener(
    val fragment: UserMultiStoryDetailFragment,
    val methodToInvoke: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (methodToInvoke) {
            0 -> {
                // Only an exactly empty string is rejected, so whitespace-only text goes on to
                // posting. If edMessage is null, the safe call yields null, whose toString is
                // "null", and this check passes.
                if (fragment.edMessage?.text.toString().equals("")) {
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(R.string.you_cant_add_empty_msg),
                        Toast.LENGTH_LONG
                    ).show()
                } else {

                    // A mention needs a leading @ and the selected comment's username anywhere in
                    // the trimmed text, matched ignoring case; for example "@Ann hi" with username
                    // "ann" goes to postMentionComment. selectedComment and its username are
                    // asserted non-null, so text starting with @ and no selected comment throws.
                    if (fragment.edMessage?.text.toString().startsWith("@") && fragment.edMessage?.text.toString()
                            .trim().contains(
                                fragment.selectedComment!!.username!!, true
                            )
                    ) {
                        fragment.lifecycleScope.c(fragment.postMentionComment())
                    } else {
                        fragment.lifecycleScope.c(fragment.postComment())
                    }
                }
            }

            1 -> {
                // A case-sensitive match of ownerKey to userId decides ownership: the owner
                // toggles the likes sheet, and anyone else starts loadStoryLikes instead.
                if (fragment.ownerKey.equals(fragment.userId, false)) {
                    with(fragment.LikebottomSheetBehavior) {
                        // Any state other than expanded (collapsed, hidden, dragging, settling)
                        // counts as closed and is expanded; image stories then call expandSheet
                        // and video stories pauseStory.
                        if (state != BottomSheetBehavior.STATE_EXPANDED) {
                            state = BottomSheetBehavior.STATE_EXPANDED
                            go.a_2.a.a("STATE_EXPANDED")
                            if (fragment.mediaType != "video") {
                                fragment.expandSheet()
                            } else {
                                fragment.pauseStory()
                            }
                        } else {
                            state = BottomSheetBehavior.STATE_COLLAPSED
                            go.a_2.a.a("STATE_COLLAPSED")
                            if (fragment.mediaType != "video") {
                                fragment.collapseSheet()
                            } else {
                                fragment.playStory()
                            }
                        }
                    }
                } else {
                    fragment.lifecycleScope.c(fragment.loadStoryLikes())
                }
            }

            // Steps back one story: remainingStories is decremented and the new value is passed to
            // showStory, so with remainingStories 2 the call gets 1. At 0 the tap does nothing.
            2 -> {
                go.a_2.a.i("I69Logs")
                go.a_2.a.c("Left")
                if (fragment.remainingStories > 0) {
                    if (fragment.mediaType != "video") {
                        // Image stories reset currentDurationMillis to 3000 ms before the next
                        // story is shown.
                        fragment.currentDurationMillis = 3000L
                        fragment.remainingStories--
                        fragment.progressBar!!.animateProgress(0)
                        fragment.secondaryProgressBar!!.animateProgress(0)
                        fragment.countdownController?.cancelTimer()
                        fragment.showStory(fragment.remainingStories, "onStart:318")
                    } else {
                        // exoPlayer is lateinit and may not be set yet
                        if (runCatching { fragment.exoPlayer }.isSuccess) {
                            // A playing video is paused and stopped before the switch, so it does
                            // not keep playing under the next story.
                            if (fragment.exoPlayer.isPlaying) {
                                fragment.exoPlayer.pause()
                                fragment.exoPlayer.stop()
                            }
                            fragment.remainingStories--

                            fragment.progressBar!!.animateProgress(0)
                            fragment.secondaryProgressBar!!.animateProgress(0)
                            fragment.countdownController?.cancelTimer()
                            fragment.showStory(fragment.remainingStories, "onStart:322")

                        } else {
                            // With no player set there is nothing to stop; the step back runs the
                            // same reset as the branch above.
                            fragment.remainingStories--

                            fragment.progressBar!!.animateProgress(0)
                            fragment.secondaryProgressBar!!.animateProgress(0)
                            fragment.countdownController?.cancelTimer()
                            fragment.showStory(fragment.remainingStories, "onStart:319")
                        }
                    }

                }
            }

            3 -> {
                // exoPlayer is read here without the runCatching guard used in branch 2, so the
                // player must already be initialised when this code is used.
                if (fragment.exoPlayer.isPlaying) {
                    fragment.pauseStory()
                } else {
                    fragment.playStory()
                }
            }

            // Same toggle as code 1, but the owner gets receivedGiftbottomSheetBehavior and others
            // get GiftbottomSheetBehavior; neither path loads data.
            4 -> {
                if (fragment.ownerKey.equals(fragment.userId, false)) {
                    with(fragment.receivedGiftbottomSheetBehavior) {
                        if (state != BottomSheetBehavior.STATE_EXPANDED) {
                            state = BottomSheetBehavior.STATE_EXPANDED
                            if (fragment.mediaType != "video") {
                                fragment.expandSheet()
                            } else {
                                fragment.pauseStory()
                            }
                        } else {
                            state = BottomSheetBehavior.STATE_COLLAPSED
                            if (fragment.mediaType != "video") {
                                fragment.collapseSheet()
                            } else {
                                fragment.playStory()
                            }
                        }
                    }
                } else {
                    with(fragment.GiftbottomSheetBehavior) {
                        if (state != BottomSheetBehavior.STATE_EXPANDED) {
                            state = BottomSheetBehavior.STATE_EXPANDED
                            if (fragment.mediaType != "video") {
                                fragment.expandSheet()
                            } else {
                                fragment.pauseStory()
                            }
                        } else {
                            state = BottomSheetBehavior.STATE_COLLAPSED
                            if (fragment.mediaType != "video") {
                                fragment.collapseSheet()
                            } else {
                                fragment.playStory()
                            }
                        }
                    }
                }
            }

            5 -> {
                // The story is held first (expandSheet for images, pauseStory for videos).
                // MultiStoryDismissListener resumes it when the dialog closes.
                if (fragment.mediaType != "video") {
                    fragment.expandSheet()
                } else {
                    fragment.pauseStory()
                }
                val dialogView = fragment.layoutInflater.inflate(R.layout.dialog_report, null)
                val messageTextView = dialogView.findViewById<TextView>(R.id.report_view)
                val edMessage = dialogView.findViewById<EditText>(R.id.report_message)
                val okButton = dialogView.findViewById<TextView>(R.id.ok_button)
                val cancelButton = dialogView.findViewById<TextView>(R.id.cancel_button)
                okButton.text = StringResources(fragment.requireMainActivity()).ok.toString()

                cancelButton.text = StringResources(fragment.requireMainActivity()).cancel.toString()

                val alertDialogBuilder = AlertDialog.Builder(
                    fragment.requireMainActivity(), R.style.DeleteDialogTheme
                )
                alertDialogBuilder.setView(dialogView)
                // Back presses and outside touches cannot cancel the dialog, so it closes only
                // through its buttons or code.
                alertDialogBuilder.setCancelable(false)
                val alertDialog = alertDialogBuilder.create()

                alertDialog.setOnDismissListener(
                    MultiStoryDismissListener(
                        fragment, 1
                    )
                )
                // Code 0 makes ReportDialogClickListener pass the typed reason and this dialog to
                // reportMultiStory.
                okButton.setOnClickListener(
                    ReportDialogClickListener(
                        edMessage, fragment, alertDialog, 0
                    )
                )
                cancelButton.setOnClickListener(
                    DelegatingClickListener(
                        16, fragment, alertDialog
                    )
                )
                alertDialog.show()
            }

            // Opens the poster's profile. The bundle with from_chat false and userId is used only
            // on the other-user route.
            6 -> {
                val bundle = Bundle()
                bundle.putBoolean("from_chat", false)
                bundle.putString("userId", fragment.userId)
                if (fragment.mediaType != "video") {
                    // The countdown controller is reset for images, and videos are paused, before
                    // leaving the story.
                    fragment.countdownController?.resetTimer()
                } else {
                    fragment.pauseStory()
                }
                // For the viewer's own story, the bottom navigation switches to the profile tab
                // instead of navigating, so the bundle is unused in that case.
                if (fragment.isOwnStory) {
                    MainActivity.instance?.binding?.bottomNavigation?.selectedItemId =
                        R.id.nav_user_profile_graph
                } else {
                    androidx.compose.ui.text.input.i.v(fragment).navigateWithAnimation(
                        R.id.action_global_otherUserProfileFragment,
                        null, true, bundle, AnimationTypes.SLIDE_ANIM
                    )
                }
                // The story dialog is dismissed after either route, so it does not stay over the
                // profile.
                fragment.dismiss()
            }

            else -> {
                // Any other code toggles playback only for video stories; on image stories the tap
                // has no effect.
                if (fragment.mediaType == "video") {
                    if (fragment.exoPlayer.j()) {
                        fragment.pauseStory()
                    } else {
                        fragment.playStory()
                    }
                }
            }
        }
    }
}
