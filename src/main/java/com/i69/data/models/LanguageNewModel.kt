package com.i69.data.models

import androidx.annotation.Keep

/**
 * The reply of `GET /api`: the backend's default pickers (countries, languages, subscriptions).
 */
@Keep
data class LanguageNewModel(
    val defaultPickers: DefaultPickers?
)
