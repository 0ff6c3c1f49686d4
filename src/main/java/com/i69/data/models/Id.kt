package com.i69.data.models

import androidx.annotation.Keep

/**
 * The id a mutation hands back.
 */
@Keep
data class Id(
    val id: String
)
