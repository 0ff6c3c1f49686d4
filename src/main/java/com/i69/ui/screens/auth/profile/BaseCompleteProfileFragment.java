package com.i69.ui.screens.auth.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import checks.Preconditions;
import app.viewmodel.ComponentManager;
import app.viewmodel.FragmentContextWrapper;
import contextfix.ContextUtils;
import generated.GeneratedComponentOwner;
import ui.ViewModelFactoryUtils;

import com.i69.ui.base.profile.BaseEditProfileFragment;

public abstract class BaseCompleteProfileFragment
        extends BaseEditProfileFragment
        implements GeneratedComponentOwner {
    public FragmentContextWrapper contextWrapper;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean contextInjected;

    @Override
    public final Context getContext() {
        // Null only before attach when the base context is not retained. Otherwise this returns
        // the wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryUtils.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The wrapper is built once, and the retained-context check is recorded at that moment.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            contextInjected = ContextUtils.retainsContext(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation, so a single ComponentManager exists per fragment.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Guards the entry-point cast, so it runs only once per instance.
        if (!injected) {
            injected = true;
            ((CompleteProfileEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is rebound to a fragment-bound wrapper for the views it inflates.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails when attached again to a different activity than the one the wrapper was built
        // for.
        Preconditions.checkState(
                contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((CompleteProfileEntryPoint) generatedComponent()).getClass();
        }
    }
}
