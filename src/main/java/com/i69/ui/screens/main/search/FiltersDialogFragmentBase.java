/*
 * Connects the filters dialog to Hilt. It lazily creates one component per fragment instance and
 * wraps the host context and the layout inflater so that lookups through them reach that
 * component. Default view model creation goes through Hilt's factory. Both onAttach overloads
 * build the context wrapper, and on the first attach only they fetch the component and cast it and
 * the fragment to their expected types. getContext builds the wrapper on demand and returns null
 * while the fragment is detached, unless the context fix is turned off.
 */
package com.i69.ui.screens.main.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class FiltersDialogFragmentBase extends DialogFragment implements GeneratedComponentManager<Object> {

    /**
     * Created at most once under componentLock; volatile so the unlocked check in
     * generatedComponent never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * The base onAttach(Context) calls onAttach(Activity) when the host is an activity, so this
     * flag keeps the casts to one run per instance.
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
            // Until this runs the flag is false, so a detached fragment gets null from getContext
            // rather than the wrapper.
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
        // Double-checked: the outer test skips the lock once the manager exists, and the inner one
        // stops two racing threads from each creating one.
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
        // Runs first so that super.getContext() is non-null when the wrapper is built.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The injector has no members; the casts check the component and fragment types.
            FiltersDialogInjector injector = (FiltersDialogInjector) generatedComponent();
            // Throws ClassCastException if any class other than FiltersDialogFragment extends this
            // base.
            FiltersDialogFragment fragment = (FiltersDialogFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapper around the inflater, so views inflated for this fragment get
        // a context tied to it.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when a wrapper already exists for another activity; a first
        // attach, or a reattach to the same activity, passes.
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            FiltersDialogInjector injector = (FiltersDialogInjector) generatedComponent();
            FiltersDialogFragment fragment = (FiltersDialogFragment) this;
            injector.getClass();
        }
    }
}
