package com.i69.utils

import android.app.Dialog
import androidx.fragment.app.Fragment
import app.adapters.FailureTask
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class ImageUploader(
    val fragment: Fragment
) {
    var progressDialog: Dialog? = null
    val httpClient: OkHttpClient
    init {
        val builder = OkHttpClient.Builder()
        val seconds = 30L
        val timeUnit = TimeUnit.SECONDS
        builder.b(seconds, timeUnit)
        builder.e(seconds, timeUnit)
        builder.c(seconds, timeUnit)

        val context = fragment.requireContext()
        builder.applyTrustedSsl(context)

        httpClient = builder.build()
    }

    fun showMessage(message: String) {
        fragment.requireActivity().runOnUiThread(
            FailureTask(27, this, message)
        )
    }

    companion object {
        fun upload(
            uploader: ImageUploader,
            imagePath: String,
            token: String,
            uploadType: String,
            callback: (imageUrl: String) -> Unit
        ) {

            val file = File(imagePath)
            val task = ImageUploadTask(file, null, uploadType, uploader, token, callback)
            Thread(task).start()
        }
    }

}
