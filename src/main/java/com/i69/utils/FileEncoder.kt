package com.i69.utils

import android.webkit.MimeTypeMap
import java.io.File
import java.net.URLConnection

/** File helpers for uploads: the MIME type a file's name gives. */
object FileEncoder {
    fun getMimeType(file: File): String? =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
            ?: URLConnection.guessContentTypeFromName(file.name)
}
