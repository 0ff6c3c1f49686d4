/*
 * Opens the system image picker on external storage through the fragment's cameraLauncher, then
 * dismisses the option dialog.
 */
package com.i69.ui.screens.main.messenger.chat

import android.app.Dialog
import android.content.Intent
import android.provider.MediaStore
import android.view.View

class GalleryPickClickListener(private val chatFragment: MessengerChatFragment, private val dialog: Dialog): View.OnClickListener {
    override fun onClick(view: View?) {
        val pickPhoto = Intent(Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        chatFragment.cameraLauncher.launch(pickPhoto)
        dialog.dismiss()
    }

}
