/*
 * Base for the sign-up variant of InterestedInFragment, wired into Hilt injection. A single
 * FragmentComponentManager is built lazily and shared by generatedComponent and the attach path.
 * The context and layout inflater are both wrapped around this fragment. On the first attach the
 * component is cast to InterestedInSignUpEntryPoint. Flags record whether that cast has run and
 * whether the getContext fix is disabled.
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

import com.i69.ui.base.profile.InterestedInFragment;

public abstract class BaseInterestedInSignUpFragment
        extends InterestedInFragment
        implements GeneratedComponentManager<Object> {
    /**
     * Fragment-bound wrapper made once in ensureContextWrapper; getContext returns it instead of
     * the host context.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Ensures the entry-point cast runs a single time across both onAttach overloads and any
     * reattach.
     */
    public boolean injected = false;
    /**
     * Copy of FragmentGetContextFix's disabled flag, written only together with contextWrapper, so
     * true guarantees a wrapper.
     */
    public boolean contextInjected;

    @Override
    public final Context getContext() {
        // With no super context (after detach), null is returned, unless the fix is disabled, in
        // which case the stored wrapper is still returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass view-model factory in Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Done only on the first call; a non-null contextWrapper skips the block afterwards.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Checks without the lock first, then again under componentLock, so only one manager is
        // ever created.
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
        // The superclass may dispatch to the onAttach(Activity) override below; the injected flag
        // keeps the cast to one run.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            // The cast only confirms the component implements InterestedInSignUpEntryPoint, which
            // declares nothing; the getClass result is ignored.
            injected = true;
            ((InterestedInSignUpEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The returned inflater is a clone whose context is a wrapper tied to this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Reattaching to a different activity while an old wrapper exists fails with this message,
        // so a wrapper never outlives its activity.
        Preconditions.checkState(
                this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((InterestedInSignUpEntryPoint) generatedComponent()).getClass();
        }
    }
}
