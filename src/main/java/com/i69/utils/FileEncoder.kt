/*
 * Both helpers go by the file's name or path alone; getMimeType tries Android's extension table
 * with a lowercased extension, then the JDK's guess from the name, and returns null when neither
 * knows.
 */
package com.i69.utils

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File
import java.net.URLConnection

/** File helpers for uploads: the MIME type a file's name gives. */
object FileEncoder {
    fun getMimeType(file: File): String? =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
            ?: URLConnection.guessContentTypeFromName(file.name)

    /** The image at [filePath] written anew as a JPEG of the app's own; its path. */
    fun compressImage(filePath: String, context: Context) = saveUriToFile(context, Uri.fromFile(File(filePath)), null)
}
