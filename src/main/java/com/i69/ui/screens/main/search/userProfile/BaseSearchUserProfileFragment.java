package com.i69.ui.screens.main.search.userProfile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import base.BaseBindingFragment;

/**
 * Base for the search user-profile fragment: wraps its context and layout inflater and injects
 * once on the first attach.
 */
public abstract class BaseSearchUserProfileFragment<dataBinding extends ViewDataBinding> extends BaseBindingFragment<dataBinding> implements xi.b_2 {
   public vi.h_2 componentContext;
   public boolean contextInjected;
   public volatile vi.f_2 componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   /**
    * Builds the wrapper context only once; later calls keep the first wrapper even if the fragment
    * is attached again.
    */
   public final void injectContextIfNeeded() {
      if(this.componentContext == null) {
         Context ctx = super.getContext();
         this.componentContext = new vi.h_2(ctx, this);
         this.contextInjected = ri.a_2.a(super.getContext());
      }

   }

   @Override
   public final Context getContext() {
      // Returns null only while detached and before any wrapper has been built; after that the
      // wrapper is returned even if the host context is gone.
      if(super.getContext() == null && !this.contextInjected) {
         return null;
      } else {
         this.injectContextIfNeeded();
         return this.componentContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ui.a_2.b(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * Returns the component from the single shared manager; the volatile field plus the lock make
    * concurrent first calls create only one manager.
    */
   @Override
   public final Object n() {
      // Creates the component manager once, guarded by double-checked locking.
      if(this.componentManager == null) {
         synchronized(this.componentLock) {
            if(this.componentManager == null) {
               this.componentManager = new vi.f_2(this);
            }
         }
      }

      return this.componentManager.n();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.injectContextIfNeeded();
      // The injected flag keeps injection to the first attach, whichever onAttach overload runs
      // first.
      if(!this.injected) {
         this.injected = true;
         // The component declares no members, so nothing is injected.
         SearchUserProfileComponent component = (SearchUserProfileComponent)this.n();
         // Throws ClassCastException if a subclass other than SearchUserProfileFragment extends
         // this base.
         SearchUserProfileFragment fragment = (SearchUserProfileFragment)this;
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Every inflated view gets a context tied to this fragment, not the bare activity.
      return inflater.cloneInContext(new vi.h_2(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      vi.h_2 wrapper = this.componentContext;
      boolean sameActivity;
      // Passes the check when no wrapper exists yet, or when the wrapper's base is this same
      // activity.
      if(wrapper != null && vi.f_2.b(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      // Fails when the fragment is reattached to a different activity than the one its wrapper was
      // built for.
      f1.c_2.m(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectContextIfNeeded();
      if(!this.injected) {
         this.injected = true;
         // The component declares no members, so nothing is injected.
         SearchUserProfileComponent component = (SearchUserProfileComponent)this.n();
         SearchUserProfileFragment fragment = (SearchUserProfileFragment)this;
      }

   }
}
