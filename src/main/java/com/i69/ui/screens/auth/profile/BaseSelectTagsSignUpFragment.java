/*
 * Base for the sign-up variant of BaseSelectTagsFragment, wired into Hilt injection. One
 * FragmentComponentManager is created on first use. The fragment's context and inflater are
 * wrapped around this fragment. The first attach casts the component to
 * SelectTagsSignUpEntryPoint. ensureContextWrapper is idempotent and is called from getContext and
 * both onAttach overloads.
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

import com.i69.ui.base.profile.BaseSelectTagsFragment;

public abstract class BaseSelectTagsSignUpFragment
        extends BaseSelectTagsFragment
        implements GeneratedComponentManager<Object> {
    /**
     * Made on the first ensureContextWrapper call and reused; it is what getContext returns.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Prevents a second entry-point cast when both onAttach overloads run or the fragment
     * reattaches.
     */
    public boolean injected = false;
    /**
     * FragmentGetContextFix's disabled flag, set only alongside contextWrapper, so a true value
     * always comes with a wrapper.
     */
    public boolean contextInjected;

    @Override
    public final Context getContext() {
        // Returns null when the fragment has no super context, such as after detach, unless the
        // fix is disabled; then the old wrapper is returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the superclass one for view models created from this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Runs once with the wrapper's creation; later calls find contextWrapper set and skip
            // it.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking, with componentManager volatile, so concurrent first calls share
        // one manager.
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
        // super.onAttach(context) may reach the onAttach(Activity) override below; injected keeps
        // the cast from repeating.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            // The cast just verifies that the component implements SelectTagsSignUpEntryPoint,
            // which has no methods; the getClass result is dropped.
            injected = true;
            ((SelectTagsSignUpEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a fragment-bound context wrapper, so views inflated here see
        // that wrapper.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // An existing wrapper must come from this same activity; any other activity fails with the
        // given message.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((SelectTagsSignUpEntryPoint) generatedComponent()).getClass();
        }
    }
}
