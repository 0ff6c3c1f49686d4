/*
 * Checks the five nullable "interested in" selections held by the base fragment and writes their
 * ids onto the shared current user, then moves to tag selection. At least one selection must be
 * non-null. Otherwise a snackbar appears, nothing is stored, and the screen stays.
 */
package com.i69.ui.screens.auth.profile

import androidx.fragment.app.activityViewModels
import binding.BaseBindingFragment.Companion.navigateTo
import com.i69.isyxtinine.R
import com.i69.ui.viewModels.AuthViewModel
import com.i69.utils.UiUtils
import com.google.android.material.snackbar.Snackbar

class InterestedInSignUpFragment : BaseInterestedInSignUpFragment() {

    private val authViewModel by activityViewModels<AuthViewModel>()

    override fun setupObservers() {
    }

    override fun onSave() {
        if (
            seriousRelationship == null &&
            causalDating == null &&
            newFriends == null &&
            roomMates == null &&
            businessContacts == null
        ) {
            binding?.root?.let {
                UiUtils.showSnackbar(
                    it,
                    getString(R.string.select_option_error),
                    Snackbar.LENGTH_LONG,
                    null
                )
            }
        } else {
            // currentUser must already exist at this point, because !! throws if it is null.
            authViewModel.currentUser!!.let {
                // Ids are added in a fixed order and null selections are skipped. For example, if
                // only newFriends and roomMates are set, the list is [newFriends.id,
                // roomMates.id].
                val interestedInList = mutableListOf<Int>()
                seriousRelationship?.let { gender -> interestedInList.add(gender.id) }
                causalDating?.let { gender -> interestedInList.add(gender.id) }
                newFriends?.let { gender -> interestedInList.add(gender.id) }
                roomMates?.let { gender -> interestedInList.add(gender.id) }
                businessContacts?.let { gender -> interestedInList.add(gender.id) }
                // Replaces any earlier list instead of merging with it.
                it.interestedIn = interestedInList
            }
            navigateTo(R.id.action_interested_in_to_select_tags)
        }
    }
}
