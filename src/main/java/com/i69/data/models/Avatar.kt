/*
 * Holds one avatar image: a required id plus nullable url and user strings.
 */
package com.i69.data.models

import androidx.annotation.Keep

@Keep
data class Avatar(
    val url: String?,
    val id: String,
    val user: String?
)
