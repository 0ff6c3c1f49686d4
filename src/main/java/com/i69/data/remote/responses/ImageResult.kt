package com.i69.data.remote.responses

import androidx.annotation.Keep

/**
 * The reply of a profile photo upload (`POST /api/user/{userId}/photo/`).
 */
@Keep
data class ImageResult(
    val id: String?,
    val url: String?
)
