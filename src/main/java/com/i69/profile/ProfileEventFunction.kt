/*
 * Function object bound to the profile fragment, with type deciding how an incoming value is
 * handled. Type 0 forwards a Boolean to onFlagChanged. Type 1 applies StringResources to the
 * binding, logs the feed and wallet labels and stores the resources on the profile view model. Any
 * other type takes a CommentsModel, collapses the like sheet and opens that commenter's profile.
 * Every branch casts the value, so a value of the wrong type throws.
 */
package com.i69.profile

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.i69.isyxtinine.R
import com.i69.ui.screens.main.MainActivity
import com.i69.ui.viewModels.CommentsModel
import com.i69.utils.AnimationTypes
import com.i69.utils.UiUtils
import logging.AppLogger
import app.callbacks.StringResources

internal class ProfileEventFunction(
    private val fragment: UserProfileFragment, private val type: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> fragment.onFlagChanged(value as Boolean)
            1 -> {
                val result = value as StringResources
                fragment.binding?.setStrings(result)
                AppLogger.log("Feed: ${result.feed}")
                AppLogger.log("Wallet: ${result.wallet}")
                fragment.profileViewModel().stringResources = result
            }
            else -> {
                val s = value as CommentsModel
                fragment.LikebottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                AppLogger.tag("AppLogs")
                AppLogger.print("UserStoryDetailsFragment : : : $s")

                // These arguments are used only on the other-user route; the own-profile branch
                // ignores them.
                val args = Bundle().apply {
                    putBoolean("from_chat", false)
                    putString("userId", s.uid)
                }
                // Own profile switches the bottom tab, others open the other-user profile screen
                if (fragment.userId == s.uid) {
                    // When MainActivity.instance is null, nothing happens.
                    MainActivity.instance?.let { activity ->
                        activity.binding.bottomNavigation?.selectedItemId =
                            R.id.nav_user_profile_graph
                    }
                } else {
                    UiUtils.navigateWithAnimation(fragment.findNavController(),
                        R.id.action_global_otherUserProfileFragment,
                        null,
                        true,
                        args,
                        AnimationTypes.SLIDE_ANIM)
                }
            }
        }
    }
}
