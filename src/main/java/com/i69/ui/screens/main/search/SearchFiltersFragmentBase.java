/*
 * Connects the search filters screen, a data-binding fragment for any ViewDataBinding subtype, to
 * Hilt. One component is created lazily per instance and reused. The host context and the layout
 * inflater are wrapped so that lookups through them reach it, and default view models come from
 * Hilt's factory. Each onAttach overload builds the wrapper first and then, on the first attach
 * only, checks by casting that the component and the fragment have their expected types.
 * getContext returns null while detached unless the context fix is disabled.
 */
package com.i69.ui.screens.main.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import binding.BaseBindingFragment;

public abstract class SearchFiltersFragmentBase<dataBinding extends ViewDataBinding> extends BaseBindingFragment<dataBinding> implements GeneratedComponentManager<Object> {

    /**
     * Written once inside the lock; volatile so readers outside the lock see the finished manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Needed because super.onAttach(Context) calls onAttach(Activity) when hosted by an activity;
     * without it the casts would run twice in one attach.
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
        // Detached with the flag unset gives null, as a plain fragment would; with the flag set
        // the cached wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext =
                    (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the same host context the wrapper was built on, once per instance.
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
        // Double-checked locking: the unlocked test is the fast path, and the locked test prevents
        // a second manager when two threads race.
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
        // The base attach must run before the wrapper is built, or super.getContext() would still
        // be null.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The injector has no members; the casts check the component and fragment types.
            SearchFiltersInjector injector = (SearchFiltersInjector) generatedComponent();
            // Fails with ClassCastException unless this object is a SearchFiltersFragment.
            SearchFiltersFragment fragment = (SearchFiltersFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new inflater is returned; the one from the base call keeps its own context.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if a wrapper built for one activity meets a different one;
        // a null wrapper always passes.
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            SearchFiltersInjector injector = (SearchFiltersInjector) generatedComponent();
            SearchFiltersFragment fragment = (SearchFiltersFragment) this;
            injector.getClass();
        }
    }
}
