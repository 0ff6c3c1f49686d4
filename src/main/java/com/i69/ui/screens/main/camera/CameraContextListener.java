/*
 * Runs the camera activity's one-time injection step when its context becomes available. It
 * fetches the component as a CameraEntryPoint and the owner as a CameraActivity.
 */
package com.i69.ui.screens.main.camera;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class CameraContextListener implements OnContextAvailableListener {
  public final CameraActivityBase owner;

  public CameraContextListener(CameraActivityBase owner) {
    this.owner = owner;
  }

  @Override
  public final void onContextAvailable(Context activityContext) {
    // The owner's injected flag makes repeated context events do nothing after the first. The
    // casts throw ClassCastException if the component or owner has another type.
    if (!owner.injected) {
      owner.injected = true;
      CameraEntryPoint entryPoint = (CameraEntryPoint) owner.generatedComponent();
      CameraActivity activity = (CameraActivity) owner;
      entryPoint.getClass();
    }
  }
}
