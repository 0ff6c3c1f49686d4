package com.i69.data.models

import androidx.annotation.Keep

/**
 * One language of the backend's default pickers.
 */
@Keep
data class Language(
    val id: Int,
    val name: String
)
