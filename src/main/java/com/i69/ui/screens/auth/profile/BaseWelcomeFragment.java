/*
 * Base for a data-bound welcome fragment wired into Hilt injection. It builds one
 * FragmentComponentManager lazily and wraps its context and layout inflater around this fragment.
 * It casts the component to WelcomeEntryPoint on the first attach. Both onAttach overloads and
 * getContext call ensureContextWrapper, which creates the wrapper only the first time. The
 * injected flag prevents a repeat cast, and contextInjected governs what getContext returns after
 * detach.
 */
package com.i69.ui.screens.auth.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import binding.BaseBindingFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseWelcomeFragment<dataBinding extends ViewDataBinding>
        extends BaseBindingFragment<dataBinding>
        implements GeneratedComponentManager<Object> {
    /**
     * Wrapper created once from the host context and then reused; getContext returns it instead of
     * the raw context.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps the entry-point cast to one run per instance, whichever onAttach overload arrives
     * first.
     */
    public boolean injected = false;
    /**
     * Holds FragmentGetContextFix's disabled flag; since it is only set with contextWrapper, true
     * implies the wrapper is non-null.
     */
    public boolean contextInjected;

    @Override
    public final Context getContext() {
        // When detached, super.getContext() is null and null is returned, unless the fix is
        // disabled; then the cached wrapper keeps being returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models for this fragment go through Hilt's fragment factory, which wraps the
        // superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Determined once with the wrapper; a non-null contextWrapper skips this block on
            // later calls.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check is fast once the manager exists; the check under componentLock
        // prevents two managers being built.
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
        // The superclass can call the onAttach(Activity) override below during this call; the
        // injected flag ensures the cast happens once.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            // The cast only confirms the component implements WelcomeEntryPoint, an empty
            // interface; the getClass value is not used.
            injected = true;
            ((WelcomeEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get a context wrapper bound to this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // A wrapper already built for one activity cannot be reused for another; that case fails
        // with the given message.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((WelcomeEntryPoint) generatedComponent()).getClass();
        }
    }
}
