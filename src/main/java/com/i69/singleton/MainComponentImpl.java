package com.i69.singleton;

public final class MainComponentImpl extends MainComponentBase {
  public final MainComponentImpl mainComponentImpl = this;

  public final AppComponent singletonComponent;

  public final dagger.internal.Provider<dagger.hilt.android.ActivityRetainedLifecycle> repositoryProvider;

  /**
   * The repository provider is wrapped by DoubleCheck.provider so every caller of a() gets one shared instance
   * for this component's lifetime.
   */
  public MainComponentImpl(AppComponent singletonComponentParam) {

    this.singletonComponent = singletonComponentParam;
    this.repositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>());
  }

  @Override
  public final dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return repositoryProvider.get();
  }

  @Override
  public final dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
    // Builds a new object on every call, with the parent components needed for the bindings it
    // resolves.
    return new ActivityCBuilder(singletonComponent, mainComponentImpl);
  }

  /**
   * Each get() creates a new RetainedLifecycleImpl; single-instance behaviour comes only from the wrapper built
   * in the constructor.
   */
  public static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
      return (T) new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
    }
  }
}
