/*
 * Base for the complete-profile form, built on BaseEditProfileFragment and wired into Hilt
 * injection. It owns one lazily created FragmentComponentManager and wraps the fragment's context
 * and inflater around this fragment. It casts the component to CompleteProfileEntryPoint the first
 * time the fragment attaches. ensureContextWrapper runs from both onAttach overloads and from
 * getContext, creating the wrapper only once.
 */
package com.i69.ui.screens.auth.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.i69.ui.base.profile.BaseEditProfileFragment;

public abstract class BaseCompleteProfileFragment
        extends BaseEditProfileFragment
        implements GeneratedComponentManager<Object> {
    /**
     * Cached fragment-bound wrapper; set on the first ensureContextWrapper call and returned by
     * getContext from then on.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * True after the first entry-point cast, so further attach calls do not repeat it.
     */
    public boolean injected = false;
    /**
     * Stores FragmentGetContextFix's disabled flag; because it is written only with
     * contextWrapper, true means the wrapper exists.
     */
    public boolean contextInjected;

    @Override
    public final Context getContext() {
        // A detached fragment has no super context, so null is returned, except when the fix is
        // disabled and the old wrapper is handed back instead.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models for this fragment are created through Hilt's fragment factory, which wraps
        // the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed once, at the same time as the wrapper; once contextWrapper is non-null the
            // block never runs again.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Volatile field plus double-checked locking give every caller the same
        // FragmentComponentManager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach(context) can call the onAttach(Activity) override below first; injected
        // keeps the cast from running in both.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            // The cast just confirms that the component implements CompleteProfileEntryPoint, an
            // interface with no methods; getClass's result is unused.
            injected = true;
            ((CompleteProfileEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation through the returned clone gives views a context wrapper tied to this
        // fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // An existing wrapper must belong to the activity being attached; a different activity
        // fails with the given message.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((CompleteProfileEntryPoint) generatedComponent()).getClass();
        }
    }
}
