/*
 * Handles a tap on a comment's author: collapses the likes sheet, logs the model, then opens a
 * profile. When the tapped uid is the fragment's own userId, the main activity's bottom navigation
 * switches to the user-profile tab; any other uid navigates to the other-user profile screen with
 * userId and a from_chat flag of false.
 */
package com.i69.ui.screens.main.moment.momentcomment

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.binding.MainDrawerBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.i69.isyxtinine.R
import com.i69.ui.screens.main.MainActivity
import com.i69.ui.viewModels.CommentsModel
import com.i69.utils.AnimationTypes
import com.i69.utils.navigateWithAnimations
import logging.AppLogger

class CommentUserClickHandler(
    private val fragment: MomentAddCommentFragment
) : (CommentsModel) -> Unit {
    override fun invoke(model: CommentsModel) {
        fragment.LikebottomSheetBehavior.state =
            BottomSheetBehavior.STATE_COLLAPSED
        val message = "UserStoryDetailsFragment : : : $model"
        AppLogger.tag("I69Logs")
        AppLogger.d(message)
        val bundle = bundleOf(
            "from_chat" to false
        )
        bundle.putString("userId", model.uid)
        // A null fragment userId never equals a non-null uid, so such taps always go to the
        // other-user screen.
        if (fragment.userId == model.uid) {
            // If MainActivity.instance is null, tapping your own name does nothing beyond
            // collapsing the sheet.
            MainActivity.instance?.let {
                (it.binding as MainDrawerBinding).bottomNavigation?.selectedItemId = R.id.nav_user_profile_graph
            }
        } else {
            fragment.findNavController().navigateWithAnimations(R.id.action_global_otherUserProfileFragment, null, true, bundle, AnimationTypes.SLIDE_ANIM)
        }
    }
}
