package com.i69.ui.screens.main.subscription;

/**
 * Declares the injection entry interface with no members of its own.
 */
public abstract class BaseSubscriptionFragment extends androidx.fragment.app.f_2 implements xi.b_2 {
}
