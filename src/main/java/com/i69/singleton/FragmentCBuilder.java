/*
 * A one-use Hilt builder: fragment() must be given a non-null fragment before build() is called.
 * build() then makes a new ProfileComponentImpl under the screen component passed to the
 * constructor. Each build yields a separate component, so nothing is shared between fragments
 * through this builder.
 */
package com.i69.singleton;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the fragment component (ProfileComponentImpl) under the activity component.
 */
public final class FragmentCBuilder implements FragmentComponentBuilder {
  public final AppComponent singletonComponent;

  public final MainComponentImpl mainComponentImpl;

  public final ScreenComponentImpl screenComponentImpl;

  public Fragment fragment;

  public FragmentCBuilder(AppComponent singletonComponent, MainComponentImpl mainComponentImpl,
      ScreenComponentImpl screenComponentImpl) {
    this.singletonComponent = singletonComponent;
    this.mainComponentImpl = mainComponentImpl;
    this.screenComponentImpl = screenComponentImpl;
  }

  @Override
  public FragmentCBuilder fragment(Fragment fragment) {
    // checkNotNull throws NullPointerException at once, so a null fragment fails at the setter.
    this.fragment = Preconditions.checkNotNull(fragment);
    return this;
  }

  @Override
  public FragmentComponent build() {
    // Throws IllegalStateException if fragment() was never called.
    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    return new ProfileComponentImpl(screenComponentImpl);
  }
}
