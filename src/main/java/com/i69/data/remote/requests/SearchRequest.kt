package com.i69.data.remote.requests

import androidx.annotation.Keep

/**
 * The filters of a user search; buildSearchQuery sends the ones that are set.
 */
@Keep
data class SearchRequest(
    val interestedIn: Int? = null,
    val id: String? = null,
    val searchKey: String? = null,
    val location: String? = null,
    val minHeight: Int? = null,
    val maxHeight: Int? = null,
    val minAge: Int? = null,
    val maxAge: Int? = null,
    val lat: Double? = null,
    val long: Double? = null,
    val maxDistance: Int? = null,
    val gender: Int? = null,
    val familyPlans: Int? = null,
    val politics: Int? = null,
    val religious: Int? = null,
    val zodiacSign: Int? = null
)
