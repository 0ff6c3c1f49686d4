package com.i69.ui.screens.main.profile.subitems;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.f_2;
import app.viewmodel.h_2;

public abstract class BaseProfileAboutFragment<dataBinding extends ViewDataBinding> extends df.BaseBindingFragment<dataBinding> implements xi.b_2 {
    public h_2 componentManager;
    public boolean contextReady;
    public volatile f_2 componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only before attach, while no base context exists and the flag is unset.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ui.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Builds the wrapper once and records ri.a_2.a for the base context, which getContext uses.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new h_2(super.getContext(), this);
            this.contextReady = ri.a_2.a(super.getContext());
        }
    }

    /**
     * Double-checked locking on a volatile field, so concurrent callers create only one holder.
     */
    @Override // xi.b_2
    public final Object n() {
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new f_2(this);
                }
            }
        }
        return this.componentHolder.n();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // The flag stops a second injection when both onAttach overloads run for the same attach.
        if (!this.injected) {
            this.injected = true;
            ProfileAboutEntryPoint entryPoint = (ProfileAboutEntryPoint) n();
            // This base class may only be extended by UserProfileAboutFragment; any other subclass
            // throws here.
            UserProfileAboutFragment fragment = (UserProfileAboutFragment) this;
            entryPoint.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Layouts are inflated through the wrapper, so views get the fragment-scoped context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new h_2(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        h_2 fragmentContextWrapper = this.componentManager;
        // Fails if the fragment is re-attached to a different activity than the one the wrapper
        // was built for.
        f1.c_2.m(fragmentContextWrapper == null || f_2.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ProfileAboutEntryPoint entryPoint = (ProfileAboutEntryPoint) n();
            UserProfileAboutFragment fragment = (UserProfileAboutFragment) this;
            entryPoint.getClass();
        }
    }
}
