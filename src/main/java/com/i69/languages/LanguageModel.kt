package com.i69.languages

import androidx.annotation.Keep

/**
 * A language the app offers, by its locale code.
 */
@Keep
data class LanguageModel(
    val supportedLangCode: String
)
