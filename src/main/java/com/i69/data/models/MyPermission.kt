/*
 * Records whether a permission is granted, plus coins to unlock and a free-user limit, both
 * defaulting to zero.
 */
package com.i69.data.models

import androidx.annotation.Keep

@Keep
data class MyPermission(
    var hasPermission:Boolean,
    var coinsToUnlock:Int = 0,
    var freeUserLimit:Int = 0
)
