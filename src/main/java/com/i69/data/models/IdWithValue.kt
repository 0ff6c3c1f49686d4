package com.i69.data.models

import androidx.annotation.Keep

/**
 * One choice of a profile picker (age, height, tags, ...), with its English and French labels.
 */
@Keep
data class IdWithValue(
    val id: Int,
    val value: String,
    val valueFr: String
)
