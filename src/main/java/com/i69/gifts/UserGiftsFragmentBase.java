/*
 * Supplies the user gifts fragment with a Hilt component and a wrapped host context.
 * generatedComponent creates a single FragmentComponentManager lazily, guarded by componentLock.
 * ensureComponentContext builds the context wrapper once; getContext, onGetLayoutInflater and both
 * onAttach overloads use it. On the first attach the component is cast to UserGiftsComponent and
 * this to FragmentUserGifts, and injected is set. Any reattach must be to the activity used the
 * first time.
 */
package com.i69.gifts;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.i69.ui.base.profile.BaseUserProfileFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class UserGiftsFragmentBase extends BaseUserProfileFragment
        implements GeneratedComponentManager<Object> {
  /**
   * Volatile so a thread passing the unlocked null check in generatedComponent never sees a partly
   * built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Flips to true on the first attach and stays true, so the casts below happen once per instance
   * at most.
   */
  public boolean injected = false;

  /**
   * Created on first need and never cleared here, even across detach.
   */
  public ContextWrapper componentContext;

  /**
   * Records whether the context fix is disabled; if so, getContext still returns the wrapper after
   * the host context becomes null.
   */
  public boolean contextReady;

  @Override
  public final Context getContext() {
    // Returns null before the first attach, and after detach only when the context fix is enabled.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  /**
   * Only the first call wraps the host context; later calls reuse that wrapper, so a change of
   * host is caught by the activity check in onAttach(Activity).
   */
  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the lock is skipped once a manager exists, and the second test
    // inside keeps two racing threads from creating two managers.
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
    // The superclass attach runs first so there is a host context for ensureComponentContext to
    // wrap.
    super.onAttach(context);
    ensureComponentContext();
    if (!injected) {
      // Setting injected before casting means a cast that fails is not repeated on a later attach.
      injected = true;
      // Nothing is injected; this only checks the component and fragment types.
      UserGiftsComponent component = (UserGiftsComponent) generatedComponent();
      FragmentUserGifts fragment = (FragmentUserGifts) this;
      component.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater uses a wrapper around the original, so inflated views reach the Hilt
    // fragment context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Passes on first attach since componentContext is still null; a reattach to an activity other
    // than the one behind the existing wrapper makes checkState fail with this message.
    dagger.hilt.internal.Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      // Nothing is injected; this only checks the component and fragment types.
      UserGiftsComponent component = (UserGiftsComponent) generatedComponent();
      FragmentUserGifts fragment = (FragmentUserGifts) this;
      component.getClass();
    }
  }
}
