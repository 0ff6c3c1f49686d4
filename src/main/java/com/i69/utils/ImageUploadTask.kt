/*
 * A Runnable that sends one file as a multipart POST and reports the outcome through its owner
 * ImageUploader. run gets the MIME type, shows the owner's progress dialog on the UI thread, makes
 * the blocking request on the current thread, and then dismisses the dialog. The form carries a
 * token that changes with the day, the upload type and the file part. On success, the returned
 * image URL goes to the callback, and an insufficient-coins reply passes "error" instead. Every
 * other outcome becomes a toast, and the callback runs on the worker thread.
 */
package com.i69.utils

import logging.AppLogger
import java.io.File
import java.util.Calendar
import java.util.TimeZone
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONException
import org.json.JSONObject

class ImageUploadTask(
    private val sourceFile: File,
    private val fileName: String?,
    private val uploadType: String,
    private val owner: ImageUploader,
    private val token: String,
    private val callback: (imageUrl: String) -> Any?
) : Runnable {

    override fun run() {

        // An unknown MIME type ends the task silently, with no dialog, no request and no callback.
        val type = FileEncoder.getMimeType(sourceFile) ?: return
        // A null fileName falls back to the file's own name for the multipart part.
        val name = fileName ?: sourceFile.name
        
        owner.fragment.requireActivity().runOnUiThread(Runnable { owner.progressDialog?.show() })
        
        val ex = performUpload(type, name)
        // Only exceptions thrown outside the response handling reach this point, such as network
        // failures or an unreadable file. HTTP error codes are already reported inside
        // performUpload.
        if (ex != null) {
            ex.printStackTrace()
            ex.message
            ex.message
            owner.showMessage("File uploading failed " + ex.message)
        }
        
        owner.fragment.requireActivity().runOnUiThread(Runnable { owner.progressDialog?.dismiss() })
    }

    private fun performUpload(type: String, name: String): Exception? {
        val logger = AppLogger
        try {
            // Upload token derived from the current GMT day of the month
            val f = (Calendar.getInstance(TimeZone.getTimeZone("GMT")).get(Calendar.DATE) * 150150.14f)
            // The product is a Float, and toInt drops its fraction, so the token stays the same
            // for a whole GMT day.
            val t = f.toInt()
            logger.log("checkauth d " + Calendar.getInstance(TimeZone.getTimeZone("GMT")).get(Calendar.DATE))
            
            val builder = MultipartBody.Builder()
            builder.setType(MultipartBody.FORM)
            builder.addFormDataPart("token", t.toString())
            builder.addFormDataPart("upload_type", uploadType)

            val fileRequestBody = type.toMediaTypeOrNull()
            val requestBody = sourceFile.asRequestBody(fileRequestBody)
            builder.addFormDataPart("image", name, requestBody)
            
            val body = builder.build()
            t.toString()

            logger.log("checkauth type[$type] exist[${sourceFile.exists()}]")
            logger.log("checkauth https://api.chatapp.example/chat/image_upload")

            val request = Request.Builder()
                .addHeader("Authorization", "Token $token")
                .url(serverUrl("https://api.chatapp.example/chat/image_upload"))
                .method("POST", body)
                .build()

            // execute blocks until a response arrives or one of the client's 30-second timeouts
            // fires, so this must not run on the main thread.
            val response = owner.httpClient.newCall(request).execute()
            // The body is read once into a string. That string is then reused for logging, for
            // parsing and in every failure message.
            val bodyString = response.body?.string()
            logger.log("checkauth $bodyString")

            if (response.isSuccessful) {
                try {
                    // A null body with a success status throws NullPointerException here, and it
                    // is reported through the generic Failed message below.
                    val json = JSONObject(bodyString!!)
                    if (json.getBoolean("success")) {
                        callback(json.getString("img"))
                    } else {
                        val message = json.getString("message")
                        // Only this substring is routed to the callback, so callers must treat
                        // "error" as a marker and not as a URL.
                        if (message.contains("Insufficient coins")) {
                            callback("error")
                        } else {
                            json.getString("message")
                            owner.showMessage("Error: ${response.code} ${json.getString("message")}")
                        }
                    }
                } catch (e: JSONException) {
                    // This is reached on malformed JSON or when the success, img or message key is
                    // missing, because getBoolean and getString throw JSONException.
                    owner.showMessage("Invalid Json: ${response.code} $bodyString")
                } catch (e: Exception) {
                    owner.showMessage("Failed: ${response.code} $bodyString")
                }
            } else {
                owner.showMessage("Failed: ${response.code} $bodyString")
            }
        } catch (e: Exception) {
            return e
        }

        return null
    }
}
