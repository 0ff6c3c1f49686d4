/*
 * Empty interface; ScreenContextCallback casts the auth activity's component to it.
 */
package com.i69.ui.screens.auth;

public interface AuthActivityEntryPoint {
}
