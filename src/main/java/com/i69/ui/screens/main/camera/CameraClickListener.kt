/*
 * Routes clicks from camera-screen controls to CameraActivity, with the integer actionType given
 * at construction choosing the action: toggling fluorescent white balance, setting one of three
 * zoom levels, opening the image picker, or finishing the activity.
 */
package com.i69.ui.screens.main.camera

import android.content.Intent
import android.provider.MediaStore
import android.view.View
import com.otaliastudios.cameraview.controls.WhiteBalance

class CameraClickListener(
    private val activity: CameraActivity,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (this.actionType) {
            0 -> {
                // Reads the current white balance from the camera view so the click flips it:
                // fluorescent turns off, and any other mode turns fluorescent on.
                val wb = this.activity.binding.cameraView.getWhiteBalance()
                if (wb === WhiteBalance.FLUORESCENT) {
                    this.activity.setWhiteBalanceFluorescent(false)
                } else {
                    this.activity.setWhiteBalanceFluorescent(true)
                }
            }
            1 -> this.activity.setZoom(CameraActivity.ZoomLevel.ZOOM_1X.zoomValue)
            2 -> this.activity.setZoom(CameraActivity.ZoomLevel.ZOOM_1_5X.zoomValue)
            3 -> this.activity.setZoom(CameraActivity.ZoomLevel.ZOOM_2X.zoomValue)
            4 -> {
                // Picks from the user's photos in external media.
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                this.activity.pickImageLauncher.launch(intent)
            }
            else -> this.activity.finish()
        }
    }
}
