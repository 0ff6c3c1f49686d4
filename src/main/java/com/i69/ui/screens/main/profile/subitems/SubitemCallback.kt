/*
 * Index-dispatched callback shared by the feed and profile-about fragments. Index 0 loads moment
 * likes for a FeedsFragment from a string, and 1 casts the argument and fragment, then returns
 * Unit. Other indexes bind StringResources into the UserProfileAboutFragment's binding.
 */
package com.i69.ui.screens.main.profile.subitems

import base.BaseBindingFragment
import app.callbacks.StringResources

class SubitemCallback(val fragment: BaseBindingFragment<*>, val index: Int): Function1<Any, Any?> {
    override fun invoke(p1: Any) = when (index) {
        0 -> loadMomentLikes(fragment as FeedsFragment, p1 as String)
        1 -> {
            p1.let {
                val stringResources = it as StringResources

                fragment as FeedsFragment


            }
            Unit
        }
        else -> {
            p1.let {
                val stringResources = it as StringResources

                (fragment as UserProfileAboutFragment).binding?.bindStrings(stringResources)
            }
            Unit
        }
    }
}
