/*
 * Contract for the ViewModel-scoped component, exposing the entry point Hilt's ViewModel factory
 * uses.
 */
package com.i69.singleton;

public abstract class ViewModelComponentBase
    implements dagger.hilt.android.components.ViewModelComponent,
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        dagger.hilt.internal.GeneratedComponent {}
