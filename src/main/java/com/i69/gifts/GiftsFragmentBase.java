/*
 * Gives the gifts fragment a Hilt component and a context that wraps the host. generatedComponent
 * lazily creates one FragmentComponentManager under componentLock. ensureComponentContext wraps
 * the host context once, and getContext, onGetLayoutInflater and both onAttach overloads rely on
 * that wrapper. The first attach sets injected and casts the component to GiftsComponent and this
 * to FragmentGifts. A later attach must come from the same activity as the first.
 */
package com.i69.gifts;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.i69.ui.base.profile.BaseProfileFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class GiftsFragmentBase extends BaseProfileFragment
        implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the unlocked null check in generatedComponent sees a manager fully built by
   * another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set on the first attach and never reset, so the type casts below run at most once per
   * instance.
   */
  public boolean injected = false;

  /**
   * Built once and kept; nothing here clears it on detach.
   */
  public ContextWrapper componentContext;

  /**
   * Holds the fix-disabled flag; when true, getContext keeps returning the wrapper after the host
   * context is gone.
   */
  public boolean contextReady;

  @Override
  public final Context getContext() {
    // Before any attach both are unset, so this returns null; after detach it returns null only
    // when the context fix is enabled.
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
   * Wraps whatever host context exists on the first call only; later calls keep that wrapper even
   * if the host changes, which is why onAttach(Activity) compares activities.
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
    // Double-checked locking: the outer test skips the lock once a manager exists, and the inner
    // test stops two threads that both saw null from each building a manager.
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
    // super.onAttach runs first so the host context exists before ensureComponentContext wraps it.
    super.onAttach(context);
    ensureComponentContext();
    // injected is set before the casts, so a failing cast is not tried again on a later attach.
    if (!injected) {
      injected = true;
      // Nothing is injected; this only checks the component and fragment types.
      GiftsComponent component = (GiftsComponent) generatedComponent();
      FragmentGifts fragment = (FragmentGifts) this;
      component.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapper around it, so views inflated for this fragment resolve
    // the Hilt fragment context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // The first attach passes because componentContext is still null; a later attach with a
    // different activity than the one the wrapper was built from fails checkState with this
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
      GiftsComponent component = (GiftsComponent) generatedComponent();
      FragmentGifts fragment = (FragmentGifts) this;
      component.getClass();
    }
  }
}
