/*
 * Empty interface; BaseWelcomeFragment casts its component to it on attach.
 */
package com.i69.ui.screens.auth.profile;

public interface WelcomeEntryPoint {
}
