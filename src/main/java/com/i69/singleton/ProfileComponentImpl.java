/*
 * Fragment-level component that keeps its parent activity component and forwards ViewModel-factory
 * requests to it.
 */
package com.i69.singleton;

public final class ProfileComponentImpl extends ProfileComponentBase  {
  public final ScreenComponentImpl screenComponentImpl;

  public ProfileComponentImpl(ScreenComponentImpl screenComponentImplParam) {

    this.screenComponentImpl = screenComponentImplParam;
  }

  @Override
  public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Fragments get the same ViewModel key set as their activity.
    return screenComponentImpl.getHiltInternalFactoryFactory();
  }
}
