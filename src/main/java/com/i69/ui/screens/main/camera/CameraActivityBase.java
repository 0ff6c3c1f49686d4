/*
 * Gives a plain AppCompat activity the same Hilt wiring as the main screen's base: a lazily built
 * component manager, Hilt's view-model factory, and saved-state creation extras. Injection is
 * triggered by a CameraContextListener registered in the constructor. onCreate fills the holder
 * and onDestroy clears it.
 */
package com.i69.ui.screens.main.camera;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class CameraActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public SavedStateHandleHolder creationExtrasHolder;

  public CameraActivityBase() {
    super();
    // The listener marks this activity as injected the first time a context becomes available,
    // before subclass code in onCreate runs.
    addOnContextAvailableListener(new CameraContextListener(this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory =
        DefaultViewModelFactories.getActivityFactory(
            this,
            super.getDefaultViewModelProviderFactory()
        );

    return factory;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking on componentLock with a volatile field yields one manager per
    // activity, even under concurrent first calls.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }

    return componentManager;
  }

  @Override
  public void onCreate(Bundle b) {
    super.onCreate(b);
    // The holder is taken only when the Application is itself a generated component manager;
    // otherwise it stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      ActivityComponentManager componentManager = getComponentManager();
      creationExtrasHolder = componentManager.getSavedStateHandleHolder();
      // Creation extras are written only into a holder that reports itself invalid.
      if (creationExtrasHolder.isInvalid()) {
        creationExtrasHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy(){
    super.onDestroy();
    // This guard covers the case where onCreate never assigned a holder.
    if (creationExtrasHolder != null) {
      creationExtrasHolder.clear();
    }
  }
}
