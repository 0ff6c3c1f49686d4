package com.i69.data.remote.responses

import androidx.annotation.Keep

/**
 * One entry of `getCoinPrices`.
 */
@Keep
data class CoinPrice(
    val coinsCount: Int,
    val originalPrice: Double,
    val discountedPrice: Double,
    val currency: String
)
