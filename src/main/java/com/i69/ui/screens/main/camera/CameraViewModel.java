/*
 * Defines a view model for the camera screen that holds no state and has no methods of its own.
 */
package com.i69.ui.screens.main.camera;

import androidx.lifecycle.ViewModel;

public  final class CameraViewModel extends ViewModel {
}
