package com.i69.ui.screens.auth.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import basescreens.BaseBindingFragment;
import checks.Preconditions;
import app.viewmodel.ComponentManager;
import app.viewmodel.FragmentContextWrapper;
import contextfix.ContextUtils;
import generated.GeneratedComponentOwner;
import ui.ViewModelFactoryUtils;

public abstract class BaseAboutProfileFragment<dataBinding extends ViewDataBinding>
        extends BaseBindingFragment<dataBinding>
        implements GeneratedComponentOwner {
    public FragmentContextWrapper contextWrapper;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean contextInjected;

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and it is not retained. Otherwise this
        // returns the wrapper.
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
     * Creates the wrapper once and records whether the base context is retained.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            contextInjected = ContextUtils.retainsContext(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation. The volatile field makes the unlocked read valid.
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
        // Guards the entry-point cast, so it runs once across both onAttach overloads.
        if (!injected) {
            injected = true;
            ((AboutProfileEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapper tied to this fragment.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Rejects reattaching to an activity other than the one the existing wrapper was built
        // from.
        Preconditions.checkState(
                contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((AboutProfileEntryPoint) generatedComponent()).getClass();
        }
    }
}
