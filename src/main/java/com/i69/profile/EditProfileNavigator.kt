/*
 * Opens the edit profile screen from the user profile, and does nothing while the fragment's
 * navController is null.
 */
package com.i69.profile

import com.i69.isyxtinine.R

class EditProfileNavigator(private val fragment: UserProfileFragment) : () -> Unit {
    override fun invoke() {
        fragment.navController?.let { controller -> controller.navigate(R.id.action_userProfileFragment_to_userEditProfileFragment) }
    }
}
