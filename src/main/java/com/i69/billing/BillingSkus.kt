/*
 * @JvmField exposes the array to Java callers as a plain static field, with no getter.
 */
package com.i69.billing

/**
 * The in-app coin products offered through Play Billing, one per coin amount of the purchase
 * screen.
 */
object BillingSkus {
    @JvmField
    val knownInAppSkus = arrayOf(
        "1_type", "2_types", "3_types", "4_type", "5_type",
        "6_types", "7_type", "8_type", "9_type", "10_types"
    )
}
