/*
 * Base for a data-bound auth activity wired into Hilt injection, shaped like BaseHiltActivity but
 * using callback kind 1. The constructor registers the context callback. getComponentManager
 * lazily builds one ActivityComponentManager, shared by generatedComponent and onCreate. onCreate
 * fetches the saved-state holder and onDestroy clears it, while the injected flag keeps the
 * entry-point check to a single run.
 */
package com.i69.ui.screens.auth;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import binding.BaseInputActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.i69.ui.screens.ScreenContextCallback;

public abstract class BaseAuthActivity<dataBinding extends ViewDataBinding>
        extends BaseInputActivity<dataBinding>
        implements GeneratedComponentManager<Object> {

    /**
     * Volatile for the double-checked read in getComponentManager; componentLock serializes its
     * first creation.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public SavedStateHandleHolder savedStateHolder;

    /**
     * Flipped to true by ScreenContextCallback before the entry-point cast, so later callbacks
     * skip the cast.
     */
    public boolean injected = false;

    public BaseAuthActivity() {
        // Kind 1 makes the callback cast the component to AuthActivityEntryPoint only; no fields
        // of this activity are injected.
        addOnContextAvailableListener(new ScreenContextCallback(this, 1));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt's activity factory, which builds view models
        // through this activity's component.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a Hilt application no holder is fetched and savedStateHolder stays null, which
        // onDestroy guards against.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHolder = getComponentManager().getSavedStateHandleHolder();
            // When the holder reports itself invalid it receives the default view-model creation
            // extras of this activity.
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
        // The first null test avoids locking on every call; the second, under the lock, keeps
        // racing threads from creating two managers.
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
