/*
 * Handles clicks in the multi-story detail screen, with the mode fixed at construction choosing
 * the action. The modes send selected gifts, toggle the likes or main bottom sheet, confirm
 * deletion, skip ahead, or open the owner's profile; any other mode stops the story and closes.
 * Every branch works through the fragment's state: gift adapters, sheet behaviours, the story list
 * and currentIndex, progress bars, countdown and player. Most branches check mediaType: exactly
 * "video" uses pauseVideo, resumeVideo and the player, and any other value is treated as an image
 * story driven by pauseStory, resumeStory and the countdown.
 */
package com.i69.ui.screens.main.moment

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.callbacks.StringResources
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.i69.isyxtinine.R
import com.i69.profile.MultiActionClickListener
import com.i69.ui.screens.main.MainActivity
import com.i69.utils.AnimationTypes
import com.i69.utils.UiUtils
import logging.AppLogger

class UserStoryClickListener(
    private val fragment: UserMultiStoryDetailFragment,
    val mode: Int,
) : View.OnClickListener {

    /**
     * The view may be null and is never read; mode alone selects the branch.
     */
    override fun onClick(view: View?) {
        when (mode) {

            0 -> {
                // Send the selected gifts
                val selectedGifts = ArrayList<Any>()
                fragment.virtualGifts?.adapter?.let { selectedGifts.addAll(it.getSelectedGifts()) }
                fragment.realGifts?.adapter?.let { selectedGifts.addAll(it.getSelectedGifts()) }
                fragment.lifecycleScope.b {
                    fragment.sendGifts(selectedGifts)
                }
            }

            1 -> {
                // Toggle the likes bottom sheet
               if ( fragment.LikebottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                   fragment.LikebottomSheetBehavior.state =
                        BottomSheetBehavior.STATE_EXPANDED
                   AppLogger.d("STATE_EXPANDED")
                    if (fragment.mediaType != "video") {
                        fragment.pauseStory()
                    } else fragment.pauseVideo()
                }
                else {
                    fragment.LikebottomSheetBehavior.state =
                        BottomSheetBehavior.STATE_COLLAPSED
                   AppLogger.d("STATE_COLLAPSED")
                    if (fragment.mediaType != "video") {
                        fragment.resumeStory()
                    } else fragment.resumeVideo()
                }
            }

            2 -> {
                // Toggle the main bottom sheet
               if ( fragment.bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                    fragment.bottomSheetBehavior.state =
                        BottomSheetBehavior.STATE_EXPANDED
                   // The refresh happens only when expanding, and a null adapter is skipped.
                   fragment.storyAdapter?.notifyDataSetChanged()
                   if (fragment.mediaType != "video") {
                       fragment. pauseStory()
                    } else fragment.pauseVideo()
                } else {
                    fragment.bottomSheetBehavior.state =
                        BottomSheetBehavior.STATE_COLLAPSED

                    if (fragment.mediaType != "video") {
                        fragment.resumeStory()
                    } else fragment.resumeVideo()
                }
            }

            3 -> {
                // Ask for confirmation before deleting the story
               if (fragment.mediaType != "video"){
                    fragment.pauseStory()
                }else{
                    fragment.pauseVideo()
                }
                // Inflated with a null parent, so the root's XML layout params are not applied
                // until the dialog hosts the view.
                val view =    fragment.layoutInflater.inflate(R.layout.dialog_delete, null)
                val dialogHeaderTitle: TextView = view.findViewById(R.id.header_title)
                val noButton: TextView = view.findViewById(R.id.no_button)
                val yesButton: TextView = view.findViewById(R.id.yes_button)
                // Each of the three labels builds its own StringResources from hostContext.
                dialogHeaderTitle.text = StringResources(
                    fragment.hostContext()
                ).areYouSureYouWantToDeleteStory.toString()
                noButton.text = StringResources(fragment.hostContext()).no.toString()
                yesButton.text = StringResources(fragment.hostContext()).yes.toString()
                val dialogBuilder =
                    AlertDialog.Builder(fragment.hostContext(), R.style.DeleteDialogTheme).setView(view)
                val alertDialog = dialogBuilder.create()
                // The dismiss listener runs on any close, whether by No, Yes, back press or an
                // outside tap.
                alertDialog.setOnDismissListener(
                    TripleDialogDismissListener(
                        fragment,
                        0
                    ))
                noButton.setOnClickListener(DialogDismissClickListener(alertDialog, 1))
                yesButton.setOnClickListener(MultiActionClickListener(17, alertDialog, fragment))
                // The dialog is shown only after both buttons and the dismiss listener are
                // attached.
                alertDialog.show()
            }

            4 -> {
                // Navigate to next story
                if (fragment.currentIndex < fragment.stories.size - 1) {
                    if (fragment.mediaType != "video") {
                        // The !! on both bars throws NullPointerException if either is null, in
                        // every path of this branch.
                        val rightProgressBar = fragment.progressBar
                        val rightProgressBar1 = fragment.storyProgressBar
                        // Image stories fill both bars over 3000 ms and set delayMillis to the
                        // same 3000.
                        UiUtils.animateProgress(
                            rightProgressBar!!,
                            3000
                        )
                        UiUtils.animateProgress(
                            rightProgressBar1!!,
                            3000
                        )
                        fragment. delayMillis = 3000L
                        val countdown = fragment.countdown
                        // finishNow is called only when a countdown exists; a null countdown is
                        // skipped.
                        countdown?.finishNow()
                    } else {
                        // The player may not have been created yet
                        val videoPlayer = try {
                            fragment.exoPlayer
                        } catch (e: UninitializedPropertyAccessException) {
                            null
                        }
                        // A null player means the lateinit property was never assigned. The bars
                        // and countdown are handled the same way in both paths.
                        if (videoPlayer != null) {
                            if (videoPlayer.a()) {
                                videoPlayer.pause()
                                videoPlayer.y0()
                            }
                            val rightProgressBar = fragment.progressBar
                            val rightProgressBar1 = fragment.storyProgressBar
                            // The duration is shortened by 200 ms, so a storyDurationMillis of
                            // 15000 animates over 14800 ms.
                            UiUtils.animateProgress(
                                rightProgressBar!!,
                                fragment.storyDurationMillis - 200
                            )
                            UiUtils.animateProgress(
                                rightProgressBar1!!,
                                fragment.storyDurationMillis - 200
                            )
                            val countdown = fragment.countdown
                            countdown?.finishNow()
                        } else {
                            val rightProgressBar = fragment.progressBar
                            val rightProgressBar1 = fragment.storyProgressBar
                            UiUtils.animateProgress(
                                rightProgressBar!!,
                                fragment.storyDurationMillis - 200
                            )
                            UiUtils.animateProgress(
                                rightProgressBar1!!,
                                fragment.storyDurationMillis - 200
                            )
                            val countdown = fragment.countdown
                            countdown?.finishNow()
                        }
                    }
                } else {
                    // The last story, or an empty list where size - 1 is -1, closes the dialog
                    // instead of skipping.
                    fragment.dismiss()
                }
                // Logging runs after both paths, including after dismiss.
                AppLogger.tag("I69Logs")
                AppLogger.log("Right")
            }

            5 -> {
                // Open the story owner's profile
                val bundle = Bundle().apply {
                    putBoolean("from_chat", false)
                    putString("userId", fragment.userId)
                }
                // Image stories reset the countdown timer, while videos are paused.
                if (fragment.mediaType != "video") {
                    fragment. countdown?.resetTimer()
                } else {
                    fragment.pauseVideo()
                }
                // From the main tab, the profile tab is selected on MainActivity's bottom
                // navigation and the bundle goes unused. If the instance or binding is null,
                // nothing is selected, but dismiss still runs.
                if (fragment. fromMainTab) {
                    val navBar = MainActivity.instance?.binding?.bottomNavigation
                    navBar?.selectedItemId = R.id.nav_user_profile_graph
                } else {
                    UiUtils.navigateWithAnimation(
                        fragment.findNavController(),
                        R.id.action_global_otherUserProfileFragment,
                        null,
                        true,
                        bundle,
                        AnimationTypes.SLIDE_ANIM
                    )
                }
                // Dismiss runs after either route to the profile has been requested.
                fragment.dismiss()
            }

            else -> {
                // Default — stop the story and close
                if (fragment.mediaType != "video") {
                    // Reached by every mode other than 0 to 5.
                    fragment.countdown?.resetTimer()
                } else {
                    fragment.pauseVideo()
                }
                fragment.dismiss()
            }
        }
    }
}
