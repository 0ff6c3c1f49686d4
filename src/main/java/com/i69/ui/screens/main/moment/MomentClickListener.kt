/*
 * Handles the new-moment screen's clicks by kind number and builds the camera-and-gallery popup.
 * That popup's two rows are instances of this same class that hold the popup so they can close it
 * after launching. Camera and gallery results come back through the fragment's launchers, not
 * through this class.
 */
package com.i69.ui.screens.main.moment

import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.binding.CameraGalleryBinding
import com.i69.ui.screens.main.camera.CameraActivity

/**
 * The new-moment screen's clicks, by kind: 0 the drawer, 1 the attachment popup, 2 and 3 comments
 * allowed, 4 the popup's camera row, 5 its gallery row.
 */
class MomentClickListener(
    private val fragment: NewUserMomentFragment,
    private val kind: Int,
    private val popup: PopupWindow? = null
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.getMainActivity().toggleDrawer()
            1 -> showAttachmentPopup(fragment, view)
            // Kinds 2 and 3 select the first radio, the opposite of MomentActionListener's default
            // branch.
            2, 3 -> {
                fragment.binding?.radio1?.isChecked = true
                fragment.binding?.radio2?.isChecked = false
            }
            4 -> {
                val intent = Intent(fragment.requireActivity(), CameraActivity::class.java)
                // The camera is limited to 60-second videos, with cropping turned off.
                intent.putExtra("video_duration_limit", 60 )
                // The "video_duration_limit" extra above is in seconds, so 60 means one minute.
                intent.putExtra("withCrop", false)
                fragment.photoPickerLauncher.launch(intent)
                // Kinds 4 and 5 need the popup given to the constructor; only showAttachmentPopup
                // passes one, and without it the !! throws.
                popup!!.dismiss()
            }
            else -> {
                val dialog = popup!!
                val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                // The image pick is launched through videoPickerLauncher, so its result is handled
                // by that launcher's callback.
                fragment.videoPickerLauncher.launch(galleryIntent)
                dialog.dismiss()
            }
        }
    }

    companion object {
        /** The camera and gallery rows, under the view that was tapped. */
        fun showAttachmentPopup(fragment: NewUserMomentFragment, anchor: View) {
            val popupBinding = CameraGalleryBinding.inflate(fragment.layoutInflater)
            // The last argument makes the popup focusable, so it takes input focus while shown.
            val popup = PopupWindow(popupBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            popupBinding.root.findViewById<View>(com.i69.isyxtinine.R.id.llCamera).setOnClickListener(MomentClickListener(fragment, 4, popup))
            popupBinding.root.findViewById<View>(com.i69.isyxtinine.R.id.ll_gallery).setOnClickListener(MomentClickListener(fragment, 5, popup))
            // The popup opens just below the anchor view.
            popup.showAsDropDown(anchor)
        }
    }
}
