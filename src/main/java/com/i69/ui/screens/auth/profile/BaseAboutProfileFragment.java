/*
 * Base for a data-bound about-profile fragment wired into Hilt. It creates a single
 * FragmentComponentManager on demand and hands out a context and layout inflater wrapped around
 * this fragment. On the first attach it casts the component to AboutProfileEntryPoint. Either
 * onAttach overload creates the context wrapper, so later getContext calls reuse it. Two flags
 * remember whether the cast has run and whether the getContext fix is disabled.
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

public abstract class BaseAboutProfileFragment<dataBinding extends ViewDataBinding>
        extends BaseBindingFragment<dataBinding>
        implements GeneratedComponentManager<Object> {
    /**
     * Created lazily in ensureContextWrapper and then kept for the fragment's lifetime; getContext
     * returns this wrapper rather than the host context.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Makes the entry-point cast happen once, no matter which onAttach overload runs first or how
     * often.
     */
    public boolean injected = false;
    /**
     * Mirrors FragmentGetContextFix's disabled flag; it is assigned only when contextWrapper is,
     * so true implies a non-null wrapper.
     */
    public boolean contextInjected;

    @Override
    public final Context getContext() {
        // Once detached, super.getContext() returns null and so does this method, unless the fix
        // flag is disabled; then the cached wrapper is still returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt's fragment factory, so view models come from this
        // fragment's component.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Evaluated only on the first call; afterwards contextWrapper is set and this block is
            // skipped.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Outer test avoids locking once the manager exists; inner test under componentLock stops
        // two threads from both constructing one.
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
        // The superclass may route into the onAttach(Activity) override below; the injected flag
        // stops the cast from running twice.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            // The cast only verifies that the component implements AboutProfileEntryPoint, which
            // has no methods; the getClass value is thrown away.
            injected = true;
            ((AboutProfileEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a fragment-bound context wrapper, so views inflated here see
        // that wrapper as their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // A wrapper made for one activity may not be reused for another; attaching to a different
        // activity fails with the given message.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((AboutProfileEntryPoint) generatedComponent()).getClass();
        }
    }
}
