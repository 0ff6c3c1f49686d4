/*
 * Bundles country, language and subscription lists into one picker defaults value.
 */
package com.i69.data.models

import androidx.annotation.Keep

@Keep
data class DefaultPickers(
    val countries: List<Country>,
    val languages: List<Language>,
    val subscriptions: List<Subscription>
)
