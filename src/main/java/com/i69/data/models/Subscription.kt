/*
 * Holds an immutable id and name, with equality generated by the data class.
 */
package com.i69.data.models

import androidx.annotation.Keep

@Keep
data class Subscription(
    val id: Int,
    val name: String
)
