package com.i69.singleton;

import android.app.Application;

public abstract class BaseApplication extends Application implements xi.b_2 {
  /**
   * Makes injection run once even if onCreate is entered again.
   */
  public boolean attached = false;

  /**
   * Holds the lazily built component graph; n() returns the same root each time.
   */
  public final vi.d_2 componentHolder =
      new vi.d_2(new vi.e_2() {
      });

  @Override
  public final Object n() {
    return componentHolder.n();
  }

  @Override
  public void onCreate() {
    // Injection must happen before super.onCreate so injected fields are ready for anything the
    // framework starts during creation.
    if (!attached) {
      attached = true;

      ((AppInjector) componentHolder.n()).inject((App)
              this);
    }
    super.onCreate();
  }
}
