/*
 * A one-use Hilt builder: savedStateHandleHolder() must be given a non-null holder before build()
 * is called. build() then makes a new MainComponentImpl under the singleton component passed to
 * the constructor.
 */
package com.i69.singleton;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * Builds the activity-retained component (MainComponentImpl) under the singleton component.
 */
public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
  public final AppComponent singletonComponent;

  public SavedStateHandleHolder savedStateHandleHolder;

  public ActivityRetainedCBuilder(AppComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
    // checkNotNull throws NullPointerException at once, so a null holder fails at the setter
    // rather than in build().
    this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
    return this;
  }

  @Override
  public ActivityRetainedComponent build() {
    // Throws IllegalStateException if the holder setter was never called.
    Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
    return new MainComponentImpl(singletonComponent);
  }
}
