/*
 * Connects the search result screen, a data-binding fragment for any ViewDataBinding subtype, to
 * Hilt. It creates one component per instance on first request. The host context and the inflater
 * are wrapped so that they lead to it, and view model creation goes through Hilt's factory by
 * default. Each onAttach overload builds the wrapper before anything else, and only the first
 * attach casts the component and the fragment to their expected types. getContext answers null
 * while detached unless the context fix is disabled.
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

public abstract class SearchResultFragmentBase<dataBinding extends ViewDataBinding> extends BaseBindingFragment<dataBinding> implements GeneratedComponentManager<Object> {

    /**
     * Created at most once under componentLock; volatile so the unlocked first check is sound.
     */
    public volatile FragmentComponentManager componentManager;


    public final Object componentLock = new Object();

    /**
     * Keeps the casts to one run, since onAttach(Activity) is also reached through
     * super.onAttach(Context) for activity hosts.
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
        // Detached with the flag unset gives null; with the flag set the cached wrapper is
        // returned even then.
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
            // Computed once from the same host context as the wrapper; false until then.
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
        // The inner test under the lock prevents a second manager when two threads race past the
        // outer one.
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
        // Must come first so the wrapper is built from an existing host context.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The injector has no members; the casts check the component and fragment types.
            SearchResultInjector injector = (SearchResultInjector) generatedComponent();
            // Throws ClassCastException unless this object is a SearchResultFragment.
            SearchResultFragment fragment = (SearchResultFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get a context tied to this fragment.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when an existing wrapper belongs to a different activity.
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            SearchResultInjector injector = (SearchResultInjector) generatedComponent();
            SearchResultFragment fragment = (SearchResultFragment) this;
            injector.getClass();
        }
    }
}
