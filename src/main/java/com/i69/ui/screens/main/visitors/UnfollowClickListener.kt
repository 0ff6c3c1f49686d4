/*
 * Dialog listener that asks the owning fragment to unfollow the given user, whichever button was
 * pressed. Mode 0 casts the fragment to VisitingFragment and any other mode to VisitorsFragment,
 * so a fragment of the wrong type throws. The call runs in the fragment's lifecycle scope once it
 * is resumed.
 */
package com.i69.ui.screens.main.visitors

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import binding.BaseBindingFragment

class UnfollowClickListener(
    private val fragment: BaseBindingFragment<*>,
    private val userId: String,
    private val mode: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (mode) {
            0 -> {
                (fragment as VisitingFragment).lifecycleScope.launchWhenResumed {
                    fragment.userUnFollowCall(
                        userId
                    )
                }
            }

            else -> {
                (fragment as VisitorsFragment).lifecycleScope.launchWhenResumed {
                    fragment.userUnFollowCall(
                        userId
                    )
                }
            }
        }
    }


}
