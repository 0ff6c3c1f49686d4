package com.i69.ui.screens.main.messenger.chat;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import base.BaseBindingFragment;
import checks.Preconditions;
import app.viewmodel.ComponentManager;
import app.viewmodel.FragmentContextWrapper;
import contextfix.ContextUtils;
import factories.ViewModelFactoryUtils;
import generated.GeneratedComponentOwner;

/**
 * Chat fragment base that wraps its context and injects once on attach.
 */
public abstract class MessengerChatFragmentBase<dataBinding extends ViewDataBinding>
    extends BaseBindingFragment<dataBinding>
    implements GeneratedComponentOwner {
  public volatile ComponentManager componentManager;

  public final Object componentLock = new Object();

  // Should only be initialized by createContextWrapper().
  public boolean contextAvailable;

  public FragmentContextWrapper contextWrapper;

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Null only before attachment; once a wrapper is known to exist the wrapper is returned even
    // after the host context is gone.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    } else {
      createContextWrapper();
      return contextWrapper;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Uses the fragment variant of the factory wrapper so view models bind to this fragment's
    // component.
    ViewModelProvider.Factory factory =
        ViewModelFactoryUtils.wrapFactoryForFragment(
            this,
            super.getDefaultViewModelProviderFactory()
        );

    return factory;
  }

  /**
   * Built once; a later attach reuses the first wrapper, which is why onAttach(Activity) checks
   * the activity is unchanged.
   */
  public final void createContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new FragmentContextWrapper(super.getContext(), this);
      contextAvailable = ContextUtils.isContextWrapped(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking; the volatile field means at most one ComponentManager is created and
    // seen by all threads.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper must exist before injection so the component sees the wrapped context.
    createContextWrapper();
    // Both onAttach overloads can run on one attach; the flag keeps injection to one pass.
    if (!injected) {
      injected = true;
      MessengerChatEntryPoint entryPoint = (MessengerChatEntryPoint) generatedComponent();
      MessengerChatFragment fragment = (MessengerChatFragment) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final android.view.LayoutInflater onGetLayoutInflater(Bundle b) {
    android.view.LayoutInflater inflater = super.onGetLayoutInflater(b);
    // Inflated views get a context that goes through this fragment's component.
    return inflater.cloneInContext(
        new FragmentContextWrapper(inflater, this)
    );
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    // Fails if the fragment is reattached to a different activity than the one the wrapper was
    // built for.
    Preconditions.check(
        contextWrapper == null || ComponentManager.getActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
          + "retained."
    );

    createContextWrapper();

    if (!injected) {
      injected = true;
      MessengerChatEntryPoint entryPoint = (MessengerChatEntryPoint) generatedComponent();
      MessengerChatFragment fragment = (MessengerChatFragment) this;
      entryPoint.getClass();
    }
  }
}
