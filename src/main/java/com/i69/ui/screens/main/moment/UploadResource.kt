/*
 * Models a moment update's states for the edit screen. In-progress and success carry an
 * UploadProgress, while an error carries only the server's text and a null data. LocalizedUiErrors
 * turns that text into the message the user sees.
 */
package com.i69.ui.screens.main.moment

import android.content.Context
import com.i69.isyxtinine.R

/** How a moment's upload goes, as the edit screen shows it: under way, done, or failed with the server's text. */
sealed class UploadResource(val data: UploadProgress?) {
    class InProgress(data: UploadProgress) : UploadResource(data)
    class Success(data: UploadProgress) : UploadResource(data)
    /**
     * An error passes null as data, so data is non-null only for the other two states.
     */
    class Error(val uiText: String?) : UploadResource(null)
}

/** Whether the upload has reached the server. */
data class UploadProgress(val upload_success: Boolean?)

/** An upload's error as the user reads it: the server's text, or the generic one when there is none. */
class LocalizedUiErrors(private val context: Context) {
    fun getLocaleErrorMessage(uiText: String?): String =
        uiText ?: context.getString(R.string.something_went_wrong)
}
