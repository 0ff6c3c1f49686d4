/*
 * One click listener serves two buttons, chosen by mode: 0 launches the follow mutation in the
 * lifecycle scope, and any other value calls handleProfileAction directly.
 */
package com.i69.ui.screens.main.search.userProfile

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ProfileActionClickListener(
    private val fragment: SearchUserProfileFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> fragment.lifecycleScope.launch { fragment.userFollowMutationCall() }
            else -> fragment.handleProfileAction()
        }
    }
}
