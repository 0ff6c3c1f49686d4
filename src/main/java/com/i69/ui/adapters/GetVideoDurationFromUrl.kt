/*
 * Reads a video's duration in milliseconds from its URL with MediaMetadataRetriever. Returns 0 if
 * the source fails to open, has no duration, or holds non-numeric text, and releases any retriever
 * it created.
 */
package com.i69.ui.adapters

import android.media.MediaMetadataRetriever

suspend fun getVideoDurationFromUrl(videoUrl: String): Long {
    var duration: Long = 0
    var retriever: MediaMetadataRetriever? = null
    try {
        retriever = MediaMetadataRetriever()
        retriever.setDataSource(videoUrl, HashMap<String, String>())
        val durationString = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        duration = durationString?.toLongOrNull() ?: 0
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        retriever?.release()
    }
    return duration
}
