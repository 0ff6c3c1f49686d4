/*
 * Carries one avatar photo's required id with nullable url and user strings.
 */
package com.i69.data.models

import androidx.annotation.Keep

@Keep
data class AvatarPhoto(
    val url: String?,
    val id: String,
    val user: String?
)
