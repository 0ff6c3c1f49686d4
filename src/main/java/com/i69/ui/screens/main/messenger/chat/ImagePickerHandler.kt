/*
 * Drives picking an image for a chat message. As an option listener it shows a dialog offering
 * camera and gallery, and wires each row to its own click listener. The chosen flow returns
 * through onActivityResult, where type 0 expects a string extra named result and any other type
 * reads the data URI. On RESULT_OK both branches call onEnoughCoins when the other user's
 * purchaseCoins cover imageMessageCoins; otherwise they show the not-enough-coins message.
 */
package com.i69.ui.screens.main.messenger.chat

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.Window
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.LinearLayoutCompat
import chatinput.OptionListener
import com.i69.isyxtinine.R
import logging.AppLogger

class ImagePickerHandler(private val chatFragment: MessengerChatFragment,
                         private val type: Int) :
    ActivityResultCallback<ActivityResult>, OptionListener {

    override fun onSelected() {
        val dialog = Dialog(chatFragment.requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Being cancelable lets back or an outside tap close the dialog with no choice made.
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_image_option)

        val title: TextView = dialog.findViewById(R.id.header_title)
        title.text = chatFragment.resources.getString(R.string.select_chat_image)
        val cameraLayout: LinearLayoutCompat = dialog.findViewById(R.id.ll_camera)
        val galleryLayout: LinearLayoutCompat = dialog.findViewById(R.id.ll_gallery)

        cameraLayout.setOnClickListener(ChatClickListener2(chatFragment,
            dialog,
            1
        ))
        galleryLayout.setOnClickListener(GalleryPickClickListener(
            chatFragment,
            dialog
        ))

        dialog.show()
    }

    override fun onActivityResult(result: ActivityResult) {
        if (type == 0) {
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                val extraData = data?.getStringExtra("result")
                AppLogger.log("Result $extraData")
                // A missing result extra ends here without any coin check.
                if (extraData != null) {
                    if (chatFragment.otherUser?.purchaseCoins!! >= chatFragment.imageMessageCoins) {
                        chatFragment.onEnoughCoins()
                    } else {
                        chatFragment.showNotEnoughCoinsMessage()
                    }
                }
            }
        } else {
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                // Calling toString on a null URI gives the text "null", so this branch still
                // reaches the coin check even when no image was picked.
                val pickedImageUri = data?.data.toString()
                AppLogger.log("Result $pickedImageUri")
                if (chatFragment.otherUser?.purchaseCoins!! >= chatFragment.imageMessageCoins) {
                    chatFragment.onEnoughCoins()
                } else {
                    chatFragment.showNotEnoughCoinsMessage()
                }
            }
        }
    }
}
