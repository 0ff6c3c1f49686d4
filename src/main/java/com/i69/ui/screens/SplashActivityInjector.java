/*
 * Lets the component inject a SplashActivity; ScreenContextCallback calls it once.
 */
package com.i69.ui.screens;

public interface SplashActivityInjector {

    void inject(SplashActivity unsafeCastActivity);
}
