/*
 * Nests Data inside ModelGifts and AllRealGift inside Data to mirror the data.allRealGift shape.
 * isSelected is the only var, so a list's gifts can be toggled in place.
 */
package com.i69.data.models

import androidx.annotation.Keep
import kotlin.math.roundToInt

/**
 * The gifts catalogue as the gift screens hold it; isSelected marks the gifts picked in a list.
 */
@Keep
data class ModelGifts(
    val data: Data
) {
    @Keep
    data class Data(
        val allRealGift: List<AllRealGift>
    ) {
        /**
         * getRoundedCost rounds ties upward: a cost of 12.5 shows as 13, and 12.49 as 12.
         */
        @Keep
        data class AllRealGift(
            val cost: Double,
            val giftName: String,
            val id: String,
            val picture: String?,
            val type: String,
            var isSelected: Boolean = false
        ) {
            /** The cost in whole coins, as the gift tiles show it. */
            fun getRoundedCost(): Int = cost.roundToInt()
        }
    }
}
