/*
 * Base for the profile about tab that joins a data-binding fragment to Hilt wiring. Subclasses
 * supply createBinding and bindData, which inflateBinding and setupViews call in place of the base
 * hooks. On attach the host context is wrapped, the fragment's component is built lazily under a
 * lock, and the entry-point lookup runs once. getContext, the layout inflater and the view-model
 * factory then hand out Hilt-aware versions. The wrapper is built only after super.onAttach, which
 * supplies the context it wraps.
 */
package com.i69.ui.screens.main.profile.subitems;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.content.ContextWrapper;
import binding.BaseBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;


public abstract class BaseProfileAboutFragment<dataBinding extends ViewDataBinding> extends BaseBindingFragment<dataBinding> implements GeneratedComponentManager<Object> {
    /**
     * Set once on first attach and reused; getContext returns it instead of the raw host context.
     */
    public ContextWrapper componentManager;
    /**
     * Lets getContext keep returning the wrapper once the host context is null.
     */
    public boolean contextReady;
    /**
     * Volatile, so other threads reading it through generatedComponent see a fully built holder.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    // The about tab's hooks under the names it gives them.
    public abstract ViewDataBinding createBinding(LayoutInflater inflater, android.view.ViewGroup container);

    public abstract void bindData();

    @SuppressWarnings("unchecked")
    @Override
    public dataBinding inflateBinding(LayoutInflater inflater, android.view.ViewGroup container) {
        // Unchecked cast: a binding of the wrong class passes here and fails only where it is used
        // as dataBinding.
        return (dataBinding) createBinding(inflater, container);
    }

    @Override
    public void setupViews() {
        // Data is bound during the base class's view setup step.
        bindData();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // No host context and a false contextReady mean there is nothing to wrap, so null is
        // returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Builds the wrapper once and records FragmentGetContextFix for the base context, which getContext uses.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                // Rechecked under the lock, so two racing threads build only one holder.
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // super.onAttach(context) already runs the Activity overload, so this flag keeps the
        // lookup to once per fragment.
        if (!this.injected) {
            this.injected = true;
            // Only a UserProfileAboutFragment whose component implements ProfileAboutEntryPoint
            // gets past these casts; a null component fails at getClass.
            ProfileAboutEntryPoint entryPoint = (ProfileAboutEntryPoint) generatedComponent();
            UserProfileAboutFragment fragment = (UserProfileAboutFragment) this;
            entryPoint.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment receive the Hilt wrapper as their context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.componentManager;
        // Fails with IllegalStateException if a wrapper from a different activity is still held.
        dagger.hilt.internal.Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ProfileAboutEntryPoint entryPoint = (ProfileAboutEntryPoint) generatedComponent();
            UserProfileAboutFragment fragment = (UserProfileAboutFragment) this;
            entryPoint.getClass();
        }
    }
}
