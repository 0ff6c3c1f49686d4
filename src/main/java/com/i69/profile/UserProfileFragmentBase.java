/*
 * Hilt base for the user profile fragment, generic over its data-binding type. A single
 * FragmentComponentManager is created on demand in generatedComponent, guarded by componentLock.
 * ensureComponentContext wraps the host context once, and getContext, onGetLayoutInflater and both
 * onAttach overloads depend on that wrapper. The first attach sets injected and casts the
 * component to UserProfileComponent and this to UserProfileFragment. A later attach has to use the
 * same activity as the first.
 */
package com.i69.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import binding.BaseBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class UserProfileFragmentBase<dataBinding extends ViewDataBinding> extends BaseBindingFragment<dataBinding>
        implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the null check done outside the lock in generatedComponent only sees a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Becomes true on the first attach and never goes back, limiting the casts below to one run per
   * instance.
   */
  public boolean injected = false;

  /**
   * Built once when first needed; it is not cleared on detach.
   */
  public ContextWrapper componentContext;

  /**
   * Stores whether the context fix is disabled; when true, getContext keeps handing out the
   * wrapper after the host context is gone.
   */
  public boolean contextReady;

  @Override
  public final Context getContext() {
    // Returns null before any attach, and after detach only if the context fix is enabled.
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
   * Wraps the host context on the first call only; later calls keep that wrapper, which is why
   * onAttach(Activity) checks that the activity has not changed.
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
    // Double-checked locking: once a manager exists the lock is skipped, and the inner test
    // prevents two threads that both saw null from creating two managers.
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
    // The superclass attach must run first so a host context exists for ensureComponentContext to
    // wrap.
    super.onAttach(context);
    ensureComponentContext();
    if (!injected) {
      // injected is set ahead of the casts, so a cast that throws is not retried on a later
      // attach.
      injected = true;
      // Nothing is injected; this only checks the component and fragment types.
      UserProfileComponent component = (UserProfileComponent) generatedComponent();
      UserProfileFragment fragment = (UserProfileFragment) this;
      component.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapper around itself, so views inflated here resolve the Hilt
    // fragment context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // On the first attach componentContext is null and the check passes; on a reattach the
    // activity behind the existing wrapper must be this one, or checkState fails with this
    // message.
    dagger.hilt.internal.Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      // Nothing is injected; this only checks the component and fragment types.
      UserProfileComponent component = (UserProfileComponent) generatedComponent();
      UserProfileFragment fragment = (UserProfileFragment) this;
      component.getClass();
    }
  }
}
