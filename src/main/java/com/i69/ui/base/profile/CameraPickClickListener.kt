/*
 * Opens a capture screen from a popup option: CameraActivity on Android 13 (TIRAMISU) and later,
 * and ImagePickerActivity on earlier versions. Both mode branches build the same intent, with a
 * video_duration_limit of 60 and withCrop set to false. Each then starts that intent through the
 * fragment's cameraLauncher and dismisses the popup. The result returns through the callback
 * registered with that launcher.
 */
package com.i69.ui.base.profile

import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.PopupWindow
import com.i69.ui.screens.ImagePickerActivity
import com.i69.ui.screens.main.camera.CameraActivity

class CameraPickClickListener(
    val mode: Int,
    val popupWindow: PopupWindow,
    val fragment: BaseEditProfileFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val cameraIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // requireActivity throws if the fragment is detached, and in that case the
                    // popup is not dismissed because dismissal comes after the launch.
                    Intent(fragment.requireActivity(), CameraActivity::class.java)
                } else {
                    Intent(fragment.requireActivity(), ImagePickerActivity::class.java)
                }
                cameraIntent.putExtra("video_duration_limit", 60)
                cameraIntent.putExtra("withCrop", false)
                fragment.cameraLauncher.launch(cameraIntent)
                popupWindow.dismiss()
            }
            else -> {
                val cameraIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Intent(fragment.requireActivity(), CameraActivity::class.java)
                } else {
                    Intent(fragment.requireActivity(), ImagePickerActivity::class.java)
                }
                cameraIntent.putExtra("video_duration_limit", 60)
                cameraIntent.putExtra("withCrop", false)
                fragment.cameraLauncher.launch(cameraIntent)
                popupWindow.dismiss()
            }
        }
    }
}
