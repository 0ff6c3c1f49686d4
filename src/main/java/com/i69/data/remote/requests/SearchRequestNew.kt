package com.i69.data.remote.requests

import androidx.annotation.Keep

/**
 * A search for users by name.
 */
@Keep
data class SearchRequestNew(
    val name: String
)
