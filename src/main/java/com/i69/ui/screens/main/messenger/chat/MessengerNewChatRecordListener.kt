/*
 * Ties the record view to the voice recorder and the upload. Start creates a new .3gp file under
 * the app's files directory, stores it on the fragment and records into it. Finish calls
 * setRecordingState(false), hides the view and uploads that file as audio to the chat. Too-short
 * and cancel call setRecordingState(true) and upload nothing.
 */
package com.i69.ui.screens.main.messenger.chat

import android.view.View
import com.i69.utils.ImageUploader
import java.io.File
import java.util.UUID
import com.devlomi.record_view.OnRecordListener as RecordListener

class MessengerNewChatRecordListener(private val chatFragment: MessengerNewChatFragment): RecordListener  {
    override fun onTooShort() {
        chatFragment.setRecordingState(true)
        chatFragment.binding?.recordView?.visibility = View.GONE
    }

    override fun onCancel() {
        chatFragment.setRecordingState(true)
        chatFragment.binding?.recordView?.setOnBasketAnimationEndListener(
            ChatActionHandler(
                chatFragment,
                4
            )
        )
    }

    override fun onFinish() {
        chatFragment.setRecordingState(false)
        chatFragment.binding?.recordView?.visibility = View.GONE
        // recordFile must have been set by onStart; the !! throws if finish arrives without a
        // start.
        ImageUploader(chatFragment).upload(
            chatFragment.recordFile!!.path,
            chatFragment.chatId,
            "audio",
            ChatUrlHandler(
                chatFragment,
                1
            )
        )
    }

    override fun onStart() {
        val outputFile = File(
            chatFragment.requireActivity().filesDir,
            "${UUID.randomUUID()}.3gp"
        )

        chatFragment.recordFile = outputFile

        chatFragment.voiceRecorder?.start(outputFile.path)

        chatFragment.binding?.recordView?.visibility = View.VISIBLE
    }
}
