package com.i69.languages

import androidx.annotation.Keep

/**
 * A language the app offers: the backend's id and its locale code.
 */
@Keep
data class LanguageModel(
    val id: Int,
    val supportedLangCode: String
)
