/*
 * Connects the gender step of search, built on BaseSearchBackFragment, to Hilt. A single component
 * per instance is created on first request. The host context and the inflater are wrapped so that
 * lookups through them reach this component, and default view models come from Hilt's factory. On
 * attach the context wrapper is built before anything else, and only the first attach casts the
 * component and the fragment to their expected types. getContext returns null when detached unless
 * the context fix is disabled.
 */
package com.i69.ui.screens.main.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.i69.ui.base.search.BaseSearchBackFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SearchGenderFragmentBase extends BaseSearchBackFragment implements GeneratedComponentManager<Object> {

    /**
     * At most one manager per instance, published through this volatile field after creation under
     * componentLock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Guards the casts because onAttach(Activity) also runs from within super.onAttach(Context)
     * when the host is an activity.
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
        // Returns null while detached unless the flag is set; with the flag set the cached wrapper
        // comes back instead.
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
            // The flag is false until this line runs, so early detached calls to getContext answer
            // null.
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
        // The locked second test stops two threads that both saw null from creating two managers.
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
        // Must precede the wrapper step so the host context it wraps already exists.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The injector has no members; the casts check the component and fragment types.
            SearchGenderInjector injector = (SearchGenderInjector) generatedComponent();
            // Throws ClassCastException if a class other than SearchGenderFragment extends this
            // base.
            SearchGenderFragment fragment = (SearchGenderFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone see the fragment's wrapped context instead of the bare
        // one.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes for the first attach or the same activity; a different activity throws
        // IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            SearchGenderInjector injector = (SearchGenderInjector) generatedComponent();
            SearchGenderFragment fragment = (SearchGenderFragment) this;
            injector.getClass();
        }
    }
}
