/*
 * Base for a data-bound login fragment that takes part in Hilt injection. It lazily builds one
 * FragmentComponentManager and wraps both the host context and the layout inflater around this
 * fragment. Once, on attach, it casts the component to LoginFragmentEntryPoint. Both onAttach
 * overloads build the context wrapper, so it exists from the first attach onward. The injected and
 * contextInjected flags carry state across repeated attach and getContext calls.
 */
package com.i69.ui.screens.auth.login;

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

public abstract class BaseLoginFragment<dataBinding extends ViewDataBinding>
        extends BaseBindingFragment<dataBinding>
        implements GeneratedComponentManager<Object> {
    /**
     * Built once by ensureContextWrapper and reused afterwards; getContext returns it in place of
     * the raw host context.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards the entry-point cast so it runs at most once per fragment instance, whichever
     * onAttach overload gets there first.
     */
    public boolean injected = false;
    /**
     * Holds FragmentGetContextFix's disabled flag and is only set together with contextWrapper, so
     * when it is true the wrapper is never null.
     */
    public boolean contextInjected;

    @Override
    public final Context getContext() {
        // After detach super.getContext() is null and the fragment reports no context, unless the
        // fix is disabled, in which case the cached wrapper keeps being returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory in Hilt's fragment factory for view models requested from
        // this fragment.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read only alongside the first wrapper; later calls skip the whole block because
            // contextWrapper is no longer null.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field, so concurrent callers share one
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
        // super.onAttach(context) may itself call the onAttach(Activity) overload below, which
        // does the same work; the injected flag keeps the entry-point cast to one run.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            // The cast checks only that the component implements LoginFragmentEntryPoint, which
            // declares nothing; the getClass result is discarded.
            injected = true;
            ((LoginFragmentEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater receive a context wrapped around this fragment
        // rather than the plain inflater context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // An existing wrapper must belong to the activity now attaching; attaching to a different
        // activity fails with the given message instead of reusing a stale wrapper.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((LoginFragmentEntryPoint) generatedComponent()).getClass();
        }
    }
}
