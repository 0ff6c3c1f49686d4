/*
 * A one-use Hilt builder that needs both savedStateHandle() and viewModelLifecycle(), each given a
 * non-null value, before build() is called. build() then makes a new ViewModelComponent sharing
 * the singleton and retained components passed to the constructor, so each view model creation
 * gets its own component.
 */
package com.i69.singleton;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the view-model component (ViewModelComponent) for one view model's creation.
 */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
  public final AppComponent singletonComponent;

  public final MainComponentImpl mainComponentImpl;

  public SavedStateHandle savedStateHandle;

  public ViewModelLifecycle viewModelLifecycle;

  public ViewModelCBuilder(AppComponent singletonComponent, MainComponentImpl mainComponentImpl) {
    this.singletonComponent = singletonComponent;
    this.mainComponentImpl = mainComponentImpl;
  }

  @Override
  public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
    // checkNotNull throws NullPointerException at once, so a null handle fails at the setter.
    this.savedStateHandle = Preconditions.checkNotNull(handle);
    return this;
  }

  @Override
  public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
    this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
    return this;
  }

  @Override
  public dagger.hilt.android.components.ViewModelComponent build() {
    // Each check throws IllegalStateException naming the missing type, so leaving out either
    // setter fails at build time.
    Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
    Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
    return new ViewModelComponent(singletonComponent, mainComponentImpl);
  }
}
