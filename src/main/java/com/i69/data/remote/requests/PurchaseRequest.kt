package com.i69.data.remote.requests

import androidx.annotation.Keep

/**
 * A coin purchase as the app reports it to the backend after the payment provider accepted it.
 */
@Keep
data class PurchaseRequest(
    val userId: String,
    val packageName: String,
    val points: Int,
    val price: Double,
    val paymentProvider: String,
    val currency: String,
    val paymentId: String
)
