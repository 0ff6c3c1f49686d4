/*
 * Provides a Hilt-style base for a data-bound activity that builds its dependency component and
 * routes view-model creation through Hilt. One ActivityComponentManager is created lazily and
 * reused for the activity's whole life; generatedComponent() always goes through it. The
 * constructor registers a context listener before any lifecycle call. onCreate then takes the
 * manager's saved-state holder and fills in its creation extras. onDestroy clears that holder, so
 * the holder is tied to this activity's lifetime only.
 */
package com.i69.ui.screens.main;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import binding.BaseInputActivity;
import com.i69.ui.screens.ScreenContextCallback;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class MainActivityBase<dataBinding extends ViewDataBinding>
    extends BaseInputActivity<dataBinding> implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public SavedStateHandleHolder creationExtrasHolder;

  public MainActivityBase() {
	    super();
	    // Registering in the constructor puts the listener in place before onCreate runs, which is
	    // when an activity reports its context as available; the argument 2 is passed through to
	    // ScreenContextCallback as given.
	    addOnContextAvailableListener(new ScreenContextCallback(this, 2));
	  }

  @Override
	  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
	    // Wraps the default factory so view models come from Hilt's factory, with the superclass
	    // factory as the fallback it is built from.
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
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check under the lock stops two threads from each creating a manager.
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
	  public final void onCreate(Bundle b) {
	    super.onCreate(b);
	    // When the Application is not a generated component manager, no holder is taken and
	    // creationExtrasHolder stays null.
	    if (getApplication() instanceof GeneratedComponentManager) {
        ActivityComponentManager componentManager = getComponentManager();
        creationExtrasHolder = componentManager.getSavedStateHandleHolder();
        // Extras are set only while the holder reports itself invalid, so a holder that already
        // has extras keeps them.
        if (creationExtrasHolder.isInvalid()) {
          creationExtrasHolder.setExtras(getDefaultViewModelCreationExtras());
        }
      }
	  }

  @Override
  public void onDestroy(){
	    super.onDestroy();
	    // The field is null when onCreate skipped the holder, for example under a non-Hilt
	    // Application, so clearing is guarded.
	    if (creationExtrasHolder != null) {
	      creationExtrasHolder.clear();
	    }
	  }
}
