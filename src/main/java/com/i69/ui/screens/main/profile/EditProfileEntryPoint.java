/*
 * Empty marker type that BaseHiltEditProfileFragment casts its generated component to on attach.
 */
package com.i69.ui.screens.main.profile;

public interface EditProfileEntryPoint {
}
