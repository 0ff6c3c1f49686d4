/*
 * Prepares the user-profile fragment. loadTheme stores the current user's id and token, then hands
 * each combined value from the view model to SwitchingFunction1 with argument 1. onDataCombined
 * sets the display name.
 */
package com.i69.ui.screens.main.search.userProfile

import com.i69.profile.vm.VMProfile

object SetupThemeCoroutine {
    // Keeps at most the first 15 characters of the user's full name.
    fun onDataCombined(fragment: SearchUserProfileFragment, it: VMProfile.DataCombined?) {
        if (it != null && it?.user != null) {
            // fullName must be non-null here; a 20-character name becomes its first 15 characters.
            fragment.displayName = with(it.user!!.fullName!!) {
                if (length > 15) substring(0, 15) else this
            }
        }
    }

    suspend fun loadTheme(fragment: SearchUserProfileFragment) {
        // Both values must be non-null, or the !! throws before the observer is registered.
        fragment.currentUserId = fragment.getCurrentUserId()!!
        fragment.currentUserToken = fragment.getCurrentUserToken()!!
        fragment.profileViewModel.combinedData.observe(fragment) { combined -> SwitchingFunction1(fragment, 1).invoke(combined) }
    }
}
