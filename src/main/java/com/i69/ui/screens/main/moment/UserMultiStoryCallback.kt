/*
 * Bundles four actions of the multi-story detail screen as one-argument functions, picked by mode.
 * The argument is cast to the type each mode expects, so a wrong type throws ClassCastException.
 * Mode 0 passes a comments model to navigateToUserProfile, and mode 1 passes an exception to
 * onGlideImageError. Any other mode logs the model and opens a profile: the own-profile tab when
 * the uid matches the current user, otherwise the other-user profile screen with a bundle holding
 * the uid and from_chat set to false.
 */
package com.i69.ui.screens.main.moment

import android.os.Bundle
import com.i69.isyxtinine.R
import com.i69.ui.screens.main.MainActivity
import com.i69.ui.viewModels.CommentsModel
import com.i69.utils.AnimationTypes
import com.i69.utils.NavigationUtils
import logging.AppLogger
import app.binding.MainDrawerBinding

class UserMultiStoryCallback(
    private val fragment: UserMultiStoryDetailFragment,
    private val mode: Int
) : Function1<Any?, Any?> {
    /**
     * The return type is non-null Any, so modes 0 and 1 return whatever their helpers return,
     * while the remaining modes return Unit.
     */
    override operator fun invoke(p1: Any?): Any {
        return when (mode) {
            0 -> {
                navigateToUserProfile(fragment, p1 as CommentsModel)
            }
            1 -> {
                onGlideImageError(fragment, p1 as Exception)
            }
            2 -> {
                val model = p1 as CommentsModel
                AppLogger.log(
                    "userProfileClicked : $model"
                )
                // The bundle is built before the branch but is used only when navigating to
                // another user's profile.
                val bundle = Bundle()
                bundle.putBoolean("from_chat", false)
                bundle.putString("userId", model.uid)
                if (fragment.currentUserId == model.uid) {
                    // If no MainActivity instance exists, tapping one's own profile does nothing.
                    // The cast throws if the activity binding is not a MainDrawerBinding.
                    MainActivity.instance?.let { activity ->
                        (activity.binding() as MainDrawerBinding)
                            .bottomNavigation?.selectedItemId = R.id.nav_user_profile_graph
                    }
                } else {
                    NavigationUtils.navigate(
                        androidx.compose.ui.text.input.i.v(fragment),
                        R.id.action_global_otherUserProfileFragment,
                        null,
                        true,
                        bundle,
                        AnimationTypes.SLIDE_ANIM
                    )
                }
                // Unit is returned explicitly to satisfy the non-null Any return type.
                Unit
            }
            else -> {
                // Same profile flow as mode 2; only the log text differs.
                val model = p1 as CommentsModel
                AppLogger.log(
                    "UserStoryDetailsFragment : $model"
                )
                val bundle = Bundle()
                bundle.putBoolean("from_chat", false)
                bundle.putString("userId", model.uid)
                if (fragment.currentUserId == model.uid) {
                    MainActivity.instance?.let { activity ->
                        (activity.binding() as MainDrawerBinding)
                            .bottomNavigation?.selectedItemId = R.id.nav_user_profile_graph
                    }
                } else {
                    NavigationUtils.navigate(
                        androidx.compose.ui.text.input.i.v(fragment),
                        R.id.action_global_otherUserProfileFragment,
                        null,
                        true,
                        bundle,
                        AnimationTypes.SLIDE_ANIM
                    )
                }
                Unit
            }
        }
    }
}
