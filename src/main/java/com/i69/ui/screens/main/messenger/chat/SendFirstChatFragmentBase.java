/*
 * Adds Hilt wiring to the data-bound fragment that sends a first chat message. Attaching builds a
 * context wrapper once, and getContext and inflated views then use it, so both reach the
 * fragment's component. The component manager is created lazily under a lock. The entry-point
 * lookup runs only on the first attach. The Activity attach overload rejects a reattach to another
 * activity. View models come from Hilt's fragment factory.
 */
package com.i69.ui.screens.main.messenger.chat;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import binding.BaseBindingFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SendFirstChatFragmentBase<dataBinding extends ViewDataBinding> extends BaseBindingFragment<dataBinding>
    implements GeneratedComponentManager<Object> {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  // Should only be initialized by createContextWrapper().
  public boolean contextAvailable;

  /**
   * Set on first attach by createContextWrapper and not cleared afterwards.
   */
  public ContextWrapper contextWrapper;

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Returns null only when the host context is absent and contextAvailable is false; otherwise
    // the wrapper is built if needed and returned.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    } else {
      createContextWrapper();
      return contextWrapper;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass default factory is passed in as the base that Hilt's factory builds on.
    ViewModelProvider.Factory factory =
        DefaultViewModelFactories.getFragmentFactory(
            this,
            super.getDefaultViewModelProviderFactory()
        );

    return factory;
  }

  /**
   * Idempotent: only the first call, made after the host context exists, builds the wrapper and
   * sets contextAvailable.
   */
  public final void createContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // A disabled fix makes this true, so getContext keeps returning the wrapper after detach.
      contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // One manager per fragment: the unlocked check is the fast path and the locked check settles a
    // race between two first calls.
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
    super.onAttach(context);
    createContextWrapper();
    // Both attach overloads share this flag, so the lookup runs once. The casts throw if the
    // component is not a SendFirstChatEntryPoint or this is not a SendFirstMessengerChatFragment.
    if (!injected) {
      injected = true;
      SendFirstChatEntryPoint entryPoint = (SendFirstChatEntryPoint) generatedComponent();
      SendFirstMessengerChatFragment fragment = (SendFirstMessengerChatFragment) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle b) {
    LayoutInflater inflater = super.onGetLayoutInflater(b);
    // Inflation uses a context wrapped around this fragment, so inflated views resolve
    // dependencies through the fragment's component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this)
    );
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    // Throws IllegalStateException when an existing wrapper's activity differs from this one; a
    // first attach, where the wrapper is null, always passes.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
          + "retained."
    );

    // Only creates a wrapper when none exists; the check above has already confirmed that an
    // existing one belongs to this activity.
    createContextWrapper();

    if (!injected) {
      injected = true;
      SendFirstChatEntryPoint entryPoint = (SendFirstChatEntryPoint) generatedComponent();
      SendFirstMessengerChatFragment fragment = (SendFirstMessengerChatFragment) this;
      entryPoint.getClass();
    }
  }
}
