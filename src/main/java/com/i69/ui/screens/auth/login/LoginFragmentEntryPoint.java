package com.i69.ui.screens.auth.login;

/**
 * Has no members. The cast to it only forces the fragment component to be built.
 */
public interface LoginFragmentEntryPoint {
}
