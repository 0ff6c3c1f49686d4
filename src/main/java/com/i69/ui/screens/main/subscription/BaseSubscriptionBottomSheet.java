/*
 * Gives a bottom sheet dialog fragment Hilt injection support. A lazily created
 * FragmentComponentManager supplies the component, and the host context is wrapped once so that
 * getContext and inflated views resolve through it. ViewModel defaults go through Hilt's factory.
 * Whichever onAttach overload runs first performs the one-time injection step, guarded by the
 * injected flag, and the Activity overload also refuses reattachment to a different activity.
 */
package com.i69.ui.screens.main.subscription;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseSubscriptionBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
   /**
    * Cached by the first injectContextIfNeeded call and never cleared here, so every later
    * getContext returns this same wrapper.
    */
   public ContextWrapper componentContext;
   /**
    * True when the getContext fix flag is disabled, which keeps getContext returning the cached
    * wrapper after the host context is gone.
    */
   public boolean contextInjected;
   public final Object componentLock = new Object();
   /**
    * Declared volatile so the lock-free null check in generatedComponent never sees a half-built
    * manager.
    */
   public volatile FragmentComponentManager componentManager;
   public boolean injected = false;

   /**
    * Idempotent: once the wrapper exists, later calls do nothing, so callers may invoke it
    * repeatedly after attach.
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
      // Returning null matches a detached fragment. With the flag set, the cached wrapper is
      // returned instead.
      if(super.getContext() == null && !this.contextInjected) {
         return null;
      } else {
         this.injectContextIfNeeded();
         return this.componentContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
         SubscriptionBottomSheetComponent component = (SubscriptionBottomSheetComponent)this.generatedComponent();
         // Requires this instance to be a SubscriptionBSDialogFragment, or attach throws
         // ClassCastException.
         SubscriptionBSDialogFragment fragment = (SubscriptionBSDialogFragment)this;
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflated views get the component-aware wrapper as their context rather than the bare
      // inflater context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      boolean sameActivity;
      // Example: a wrapper built for activity A, followed by onAttach(B), gives sameActivity
      // false, and checkState then throws with the message below.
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
         SubscriptionBottomSheetComponent component = (SubscriptionBottomSheetComponent)this.generatedComponent();
         SubscriptionBSDialogFragment fragment = (SubscriptionBSDialogFragment)this;
      }

   }
}
