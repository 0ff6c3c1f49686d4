/*
 * Empty marker type that BaseProfileAboutFragment casts its generated component to when attaching.
 */
package com.i69.ui.screens.main.profile.subitems;

public interface ProfileAboutEntryPoint {
}
