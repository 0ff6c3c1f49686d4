/*
 * Wires a data-binding fragment into Hilt injection. It wraps the host context so lookups resolve
 * against the fragment's component, and it builds one FragmentComponentManager lazily, which every
 * caller then shares. It also sends default ViewModel creation through Hilt's factory. Both
 * onAttach overloads call injectContextIfNeeded and then set injected, so the injection block runs
 * at most once per instance, whichever overload the framework calls first. getContext and
 * onGetLayoutInflater both hand out the wrapped context, so callers and inflated views see the
 * component-aware context rather than the raw one.
 */
package com.i69.ui.screens.main.search.userProfile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import binding.BaseBindingFragment;

public abstract class BaseSearchUserProfileFragment<dataBinding extends ViewDataBinding> extends BaseBindingFragment<dataBinding> implements GeneratedComponentManager<Object> {
   /**
    * Set by the first injectContextIfNeeded call and never cleared here, so later calls reuse the
    * same wrapper.
    */
   public ContextWrapper componentContext;
   /**
    * Holds the result of the getContext fix flag check. When true, getContext keeps serving the
    * cached wrapper even after super.getContext() turns null.
    */
   public boolean contextInjected;
   /**
    * Volatile, so the unlocked first null check in generatedComponent sees a fully published
    * manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Shared by both onAttach overloads, so the injection block runs only for whichever comes
    * first.
    */
   public boolean injected = false;

   /**
    * Does nothing after its first call, because the cached wrapper is never replaced.
    */
   public final void injectContextIfNeeded() {
      if(this.componentContext == null) {
         Context ctx = super.getContext();
         this.componentContext = FragmentComponentManager.createContextWrapper(ctx, this);
         this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Context getContext() {
      // With no host context, this returns null like a plain fragment, unless the flag recorded at
      // injection says to keep returning the wrapper.
      if(super.getContext() == null && !this.contextInjected) {
         return null;
      } else {
         this.injectContextIfNeeded();
         return this.componentContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Passes the superclass factory to Hilt's fragment factory, which uses it alongside Hilt's
      // own ViewModel creation.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      // Creates the component manager once, guarded by double-checked locking.
      if(this.componentManager == null) {
         synchronized(this.componentLock) {
            if(this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.injectContextIfNeeded();
      if(!this.injected) {
         this.injected = true;
         // The component declares no members, so nothing is injected.
         SearchUserProfileComponent component = (SearchUserProfileComponent)this.generatedComponent();
         // The cast throws ClassCastException unless this instance is a SearchUserProfileFragment.
         SearchUserProfileFragment fragment = (SearchUserProfileFragment)this;
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The clone carries a component-aware wrapper, so views inflated by this fragment get that
      // wrapper as their context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      boolean sameActivity;
      // A cached wrapper whose activity differs from the new one makes sameActivity false, and
      // checkState then throws. With no wrapper yet, the check always passes.
      if(wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectContextIfNeeded();
      if(!this.injected) {
         this.injected = true;
         // The component declares no members, so nothing is injected.
         SearchUserProfileComponent component = (SearchUserProfileComponent)this.generatedComponent();
         SearchUserProfileFragment fragment = (SearchUserProfileFragment)this;
      }

   }
}
