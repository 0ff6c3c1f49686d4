/*
 * Base for a data-bound activity that takes part in Hilt injection. The constructor registers a
 * context callback that injects once. getComponentManager lazily builds the one
 * ActivityComponentManager, which generatedComponent and onCreate share. onCreate and onDestroy
 * attach and clear the saved-state holder that view models draw on.
 */
package com.i69.ui.screens;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import binding.BaseInputActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHiltActivity<dataBinding extends ViewDataBinding>
        extends BaseInputActivity<dataBinding>
        implements GeneratedComponentManager<Object> {

    /**
     * Volatile, so the unlocked read in getComponentManager sees a fully built manager;
     * componentLock guards the moment it is created.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public SavedStateHandleHolder savedStateHolder;

    /**
     * ScreenContextCallback sets this before injecting, so a repeated context-available callback
     * returns without injecting again.
     */
    public boolean injected = false;

    public BaseHiltActivity() {
        // With kind 0 the callback casts the component to SplashActivityInjector and this activity
        // to SplashActivity, so any subclass other than SplashActivity fails there with
        // ClassCastException.
        addOnContextAvailableListener(new ScreenContextCallback(this, 0));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, so view models requested from this activity go through
        // Hilt's activity factory first.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a Hilt application supplies the holder; otherwise savedStateHolder stays null,
        // which is why onDestroy checks it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHolder = getComponentManager().getSavedStateHandleHolder();
            // A holder that reports itself invalid is given this activity's default view-model
            // creation extras before any view model reads it.
            if (savedStateHolder.isInvalid())
                savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (null != savedStateHolder)
            savedStateHolder.clear();
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two racing threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
