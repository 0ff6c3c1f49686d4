package com.i69.singleton;

public final class MainComponentImpl extends MainComponentBase {
  public final MainComponentImpl mainComponentImpl = this;

  public final SingletonComponentImpl singletonComponent;

  public final dagger.internal.h_2<pi.a_2> repositoryProvider;

  /**
   * The repository provider is wrapped by c_2.c so every caller of a() gets one shared instance
   * for this component's lifetime.
   */
  public MainComponentImpl(SingletonComponentImpl singletonComponentParam) {

    this.singletonComponent = singletonComponentParam;
    this.repositoryProvider = dagger.internal.c_2.c(new SwitchingProvider<>());
  }

  @Override
  public final pi.a_2 a() {
    return repositoryProvider.get();
  }

  @Override
  public final io.ak1.pix.helpers.m_2 b() {
    // Builds a new object on every call, with the parent components needed for the bindings it
    // resolves.
    return new io.ak1.pix.helpers.m_2(14, singletonComponent, mainComponentImpl);
  }

  /**
   * Each get() creates a new ui.d_2; single-instance behaviour comes only from the wrapper built
   * in the constructor.
   */
  public static final class SwitchingProvider<T> implements dagger.internal.h_2<T> {
    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
      return (T) new ui.d_2();
    }
  }
}
