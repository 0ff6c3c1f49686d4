/*
 * Marks the camera component type that the context listener casts to. It declares no methods.
 */
package com.i69.ui.screens.main.camera;

public interface CameraEntryPoint {
}
