/*
 * Declares the single hook through which dependencies are injected into a MainActivity instance.
 */
package com.i69.ui.screens.main;

public interface MainActivityInjector {
    void inject(MainActivity mainActivity);
}
