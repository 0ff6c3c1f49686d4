/*
 * Holds two nullable visit flags, and both stay null unless they are given.
 */
package com.i69.data.models

import androidx.annotation.Keep

@Keep
data class ProfileVisit(
    val isVisited: Boolean? = null,
    val isNotificationSent: Boolean? = null
)
