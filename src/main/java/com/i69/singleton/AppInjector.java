/*
 * Contract through which the app-wide component injects fields into App.
 */
package com.i69.singleton;

public interface AppInjector {
  void inject(App app);
}
