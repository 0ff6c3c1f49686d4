/*
 * Describes one country by its code, flag image url and name.
 */
package com.i69.data.models

import androidx.annotation.Keep

@Keep
data class Country(
    val code: String,
    val flag_url: String,
    val name: String
)
