/*
 * Moves the profile pager forward one page when run. Case 0 posts a new case-1 runnable to the UI
 * thread. Any other case advances the pager only while the fragment still has a view.
 */
package com.i69.ui.screens.main.search.userProfile

import app.binding.FragmentUserProfileBinding
import com.i69.utils.ViewUtils

class UserProfileRunnable(
    val thisFragment: SearchUserProfileFragment,
    val caseInt: Int
) :
    Runnable {
    override fun run() {

        when (caseInt) {
            // requireActivity throws if the fragment is no longer attached to an activity.
            0 -> {
                // Hand the pager update over to the UI thread
                thisFragment.requireActivity().runOnUiThread(UserProfileRunnable(thisFragment, 1))

            }
            else -> {
                if (thisFragment.view != null) {
                    (thisFragment.binding as FragmentUserProfileBinding?)?.pager?.let {
                        ViewUtils.moveToNextPage(it)
                    }
                }
            }
        }


    }
}
