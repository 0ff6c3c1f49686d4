/*
 * Abstract fragment base that declares Hilt's component-manager contract and has no members of its
 * own.
 */
package com.i69.ui.screens.main.subscription;

public abstract class BaseSubscriptionFragment extends androidx.fragment.app.Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
}
