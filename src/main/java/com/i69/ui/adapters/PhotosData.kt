/*
 * Link and type strings, both empty by default, kept from shrinking.
 */
package com.i69.ui.adapters

import androidx.annotation.Keep

@Keep
data class PhotosData(
    val link: String = "",
    val type: String = ""
)
