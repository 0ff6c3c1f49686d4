/*
 * Opens the system image picker over external images with ACTION_PICK through the fragment's
 * galleryLauncher, then dismisses the popup. Both mode values build the same intent, so mode does
 * not change the behaviour. The picked item comes back to the callback registered for
 * galleryLauncher.
 */
package com.i69.ui.base.profile

import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.widget.PopupWindow

class GalleryPickClickListener(
    val mode: Int,
    val popupWindow: PopupWindow,
    val fragment: BaseEditProfileFragment,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val photoPickerIntent =
                    Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                fragment.galleryLauncher.launch(photoPickerIntent)
                popupWindow.dismiss()
            }
            else -> {
                val galleryIntent =
                    Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                fragment.galleryLauncher.launch(galleryIntent)
                popupWindow.dismiss()
            }
        }
    }
}
