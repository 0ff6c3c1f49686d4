/*
 * Connects a page of search results, a data-binding fragment for any ViewDataBinding subtype, to
 * Hilt. It creates one component per instance on first request and routes the host context and the
 * layout inflater through wrappers that lead to it. Default view models come from Hilt's factory.
 * Both onAttach overloads build the wrapper first and, on the first attach only, cast the
 * component and the fragment to their expected types. getContext returns null while detached
 * unless the context fix is disabled.
 */
package com.i69.ui.screens.main.search.result;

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

public abstract class PageSearchResultFragmentBase<dataBinding extends ViewDataBinding> extends BaseBindingFragment<dataBinding> implements GeneratedComponentManager<Object> {

    /**
     * Assigned once under componentLock; volatile so later unlocked reads see the constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;


    public final Object componentLock = new Object();

    /**
     * Needed because super.onAttach(Context) also calls onAttach(Activity) for activity hosts; the
     * casts then run only once.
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
        // Null while detached unless the flag is set, in which case the cached wrapper is
        // returned.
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
            // Until this runs the flag stays false, so getContext answers null when detached.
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
        // Double-checked: the lock is taken only while the manager is still null.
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
        // Runs before the wrapper step so super.getContext() is non-null there.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The injector has no members; the casts check the component and fragment types.
            PageSearchResultInjector injector = (PageSearchResultInjector) generatedComponent();
            // Throws ClassCastException if any class other than PageSearchResultFragment extends
            // this base.
            PageSearchResultFragment fragment = (PageSearchResultFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation through the clone gives views the fragment's wrapped context; the base
        // inflater keeps its own.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A first attach or the same activity passes; a wrapper tied to another activity throws
        // IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            PageSearchResultInjector injector = (PageSearchResultInjector) generatedComponent();
            PageSearchResultFragment fragment = (PageSearchResultFragment) this;
            injector.getClass();
        }
    }
}
