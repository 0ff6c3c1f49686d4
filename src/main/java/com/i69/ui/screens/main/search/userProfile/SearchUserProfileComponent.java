/*
 * Member-less type that the profile fragment's generated component is cast to.
 */
package com.i69.ui.screens.main.search.userProfile;

public interface SearchUserProfileComponent {
}
