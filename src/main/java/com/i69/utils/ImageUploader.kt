/*
 * Holds the HTTP client and UI hooks used by ImageUploadTask, and starts each upload on a new
 * background thread. The client is built once per instance with 30-second connect, read and write
 * timeouts, plus builder setup applied from the fragment's context. Both the constructor and
 * showMessage need the fragment attached, because requireContext and requireActivity throw
 * otherwise.
 */
package com.i69.utils

import android.app.Dialog
import androidx.fragment.app.Fragment
import android.widget.Toast
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class ImageUploader(
    val fragment: Fragment
) {
    /**
     * ImageUploadTask shows and dismisses this on the UI thread. When it is null, uploads run with
     * no progress indicator.
     */
    var progressDialog: Dialog? = null
    val httpClient: OkHttpClient
    init {
        val builder = OkHttpClient.Builder()
        val seconds = 30L
        val timeUnit = TimeUnit.SECONDS
        builder.connectTimeout(seconds, timeUnit)
        builder.readTimeout(seconds, timeUnit)
        builder.writeTimeout(seconds, timeUnit)

        val context = fragment.requireContext()
        builder.applyTrustedSsl(context)

        httpClient = builder.build()
    }

    fun showMessage(message: String) {
        fragment.requireActivity().runOnUiThread {
                val uploader = this

                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached.
                val activity = uploader.fragment.requireActivity()

                Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * This returns at once, and the result arrives later through the callback on the background
     * thread.
     */
    fun upload(imagePath: String, token: String, uploadType: String, callback: (imageUrl: String) -> Any?) =
        upload(this, imagePath, token, uploadType, callback)

    companion object {
        fun upload(
            uploader: ImageUploader,
            imagePath: String,
            token: String,
            uploadType: String,
            callback: (imageUrl: String) -> Any?
        ) {

            val file = File(imagePath)
            val task = ImageUploadTask(file, null, uploadType, uploader, token, callback)
            // Each call starts a new thread, and nothing limits how many uploads run at once.
            Thread(task).start()
        }
    }

}
