/*
 * Pairs a method name with the whole number of coins it needs.
 */
package com.i69.data.models

import androidx.annotation.Keep

@Keep
data class CoinSettings(
    val method: String,
    val coinsNeeded: Int
)
