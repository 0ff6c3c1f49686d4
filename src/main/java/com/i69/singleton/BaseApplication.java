/*
 * Application base that lazily owns the app-wide dependency component and injects the App subclass
 * once, before super.onCreate runs.
 */
package com.i69.singleton;

import android.app.Application;

public abstract class BaseApplication extends Application implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public boolean attached = false;

  /**
   * ApplicationComponentManager calls this supplier on the first generatedComponent() and reuses
   * the result, so one AppComponent exists per process.
   */
  public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentHolder =
      new dagger.hilt.android.internal.managers.ApplicationComponentManager(
          new dagger.hilt.android.internal.managers.ComponentSupplier() {
            @Override
            public Object get() {
              return new AppComponent(
                  new dagger.hilt.android.internal.modules.ApplicationContextModule(
                      BaseApplication.this),
                  new com.i69.billing.BillingModule());
            }
          });

  @Override
  public final Object generatedComponent() {
    return componentHolder.generatedComponent();
  }

  @Override
  public void onCreate() {
    // The flag limits injection to a single pass; the cast to App throws ClassCastException for
    // any other subclass.
    if (!attached) {
      attached = true;

      ((AppInjector) generatedComponent()).inject((App)
              this);
    }
    super.onCreate();
  }
}
