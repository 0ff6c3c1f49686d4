/*
 * A one-use Hilt builder: activity() must be given a non-null activity before build() is called.
 * build() then makes a new ScreenComponentImpl that shares the singleton and retained components
 * passed to the constructor.
 */
package com.i69.singleton;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the activity component (ScreenComponentImpl) under the retained component.
 */
public final class ActivityCBuilder implements ActivityComponentBuilder {
  public final AppComponent singletonComponent;

  public final MainComponentImpl mainComponentImpl;

  public Activity activity;

  public ActivityCBuilder(AppComponent singletonComponent, MainComponentImpl mainComponentImpl) {
    this.singletonComponent = singletonComponent;
    this.mainComponentImpl = mainComponentImpl;
  }

  @Override
  public ActivityCBuilder activity(Activity activity) {
    // checkNotNull throws NullPointerException at once, so a null activity fails here rather than
    // later in build().
    this.activity = Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public ActivityComponent build() {
    // Throws IllegalStateException if activity() was never called, so the call order is enforced
    // at build time.
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new ScreenComponentImpl(singletonComponent, mainComponentImpl);
  }
}
