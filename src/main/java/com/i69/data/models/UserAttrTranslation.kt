/*
 * Holds an attribute translation as an integer id plus its name text.
 */
package com.i69.data.models

import androidx.annotation.Keep

@Keep
data class UserAttrTranslation(
    val id: Int,
    val name: String
)
