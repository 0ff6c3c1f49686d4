package com.i69.data.remote.responses

import androidx.annotation.Keep

/**
 * The backend's answer to a reported coin purchase.
 */
@Keep
data class PurchaseResponse(
    val id: String?,
    val success: Boolean
)
