/*
 * Connects the interested-in step of search, built on BaseSearchFragment, to Hilt. It creates one
 * component per instance on first request and wraps the host context and the layout inflater so
 * that they lead to that component. Default view models come from Hilt's factory. Each onAttach
 * overload builds the wrapper before any other work, and only the first attach runs the casts that
 * confirm the component and fragment types. While detached, getContext returns null unless the
 * context fix is disabled.
 */
package com.i69.ui.screens.main.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.i69.ui.base.search.BaseSearchFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SearchInterestedInFragmentBase extends BaseSearchFragment implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that the unlocked read in generatedComponent sees a manager only after it is
     * fully constructed.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set on the first attach; super.onAttach(Context) invokes onAttach(Activity) for activity
     * hosts, so both overloads test this flag.
     */
    public boolean injected = false;

    /**
     * Wraps the host {@link Context} for this fragment; created once and then reused.
     */
    public FragmentContextWrapper componentContext;

    /**
     * When set, {@link #getContext()} returns the wrapper even after the host context is gone.
     */
    public boolean disableGetContextFix;

    /**
     * {@inheritDoc}
     *
     * <p>The result will be cached in {@link #componentContext}, so this may be called repeatedly.
     */
    @Override
    public final Context getContext() {
        // With the host context gone and the flag unset, the answer is null; otherwise the method
        // falls through to the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        // Idempotent: once built, the wrapper and the flag stay for the instance's whole life.
        if (componentContext == null) {
            componentContext =
                    (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the Hilt view model factory, i.e. from {@code @HiltViewModel}-annotated ViewModels.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first callers contend for componentLock.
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
        // Super first, so the wrapper below is built from a non-null host context.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The injector has no members; the casts check the component and fragment types.
            SearchInterestedInInjector injector = (SearchInterestedInInjector) generatedComponent();
            // Throws ClassCastException unless this is a SearchInterestedInFragment.
            SearchInterestedInFragment fragment = (SearchInterestedInFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if the existing wrapper belongs to a different activity
        // than the one attaching now.
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            SearchInterestedInInjector injector = (SearchInterestedInInjector) generatedComponent();
            SearchInterestedInFragment fragment = (SearchInterestedInFragment) this;
            injector.getClass();
        }
    }
}
