package com.i69.data.models

import androidx.annotation.Keep

/**
 * The language a user chose, as `user(id:) { userLanguageCode }` returns it.
 */
@Keep
data class LanguageCodeData(
    val userLanguageCode: String?
)
