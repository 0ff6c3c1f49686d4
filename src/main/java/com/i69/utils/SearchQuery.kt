/*
 * Builds GraphQL query text for a user search: buildSearchFields writes one field call from a
 * SearchRequest plus the selection set it asks for, and buildSearchQuery wraps that in a query
 * block. Fields are joined as plain text; only the search key is escaped.
 */
package com.i69.utils

import com.i69.data.remote.requests.SearchRequest
import org.json.JSONObject

fun buildSearchFields(
        autoCoin: Int,
        request: SearchRequest,
        type: String,
        includeLocation: Boolean
    ): String {
        // Every optional field ends in ", " and goes in only when non-null. The result is a
        // GraphQL field call such as "type (interestedIn: 1, autoDeductCoin : 0,minAge: 18, ) {
        // ... }", where a trailing comma may come before ")".
        return buildString {
            append("$type (")
            append("interestedIn: ${request.interestedIn}, ")
            append("autoDeductCoin : $autoCoin,")
            append(request.minHeight?.let { "minHeight: ${request.minHeight}, " } ?: "")
            append(request.maxHeight?.let { "maxHeight: ${request.maxHeight}, " } ?: "")
            append(request.minAge?.let { "minAge: ${request.minAge}, " } ?: "")
            append(request.maxAge?.let { "maxAge: ${request.maxAge}, " } ?: "")
            // Location fields are only sent when requested and the distance filter is not zero
            append(if (!includeLocation || request.maxDistance == 0) "" else "latitude: ${request.lat}, ")
            // Repeats the same check as latitude, so latitude, longitude and maxDistance are
            // always sent together or left out together.
            append(if (!includeLocation || request.maxDistance == 0) "" else "longitude: ${request.long}, ")
            // A null maxDistance is not equal to 0, so with includeLocation true all three
            // location fields still go in.
            append(if (!includeLocation || request.maxDistance == 0) "" else "maxDistance: ${request.maxDistance}, ")
            append(request.gender?.let { "gender: ${request.gender}, " } ?: "")
            append(request.familyPlans?.let { "familyPlan: ${request.familyPlans}, " } ?: "")
            append(request.politics?.let { "politics: ${request.politics}, " } ?: "")
            append(request.religious?.let { "religious: ${request.religious}, " } ?: "")
            append(request.zodiacSign?.let { "zodiacSign: ${request.zodiacSign}, " } ?: "")
            // The search key is the only free-text field, so it is passed through JSONObject.quote
            // to escape quotes and backslashes. An empty key is dropped entirely.
            append(request.searchKey?.let { if (it.isNotEmpty()) "searchKey: ${JSONObject.quote(it)} " else "" } ?: "")
            // Closes the arguments and opens the selection: the user fields, then the permission
            // fields, then the closing brace.
            append(") {")
            append("user { id, username, fullName, email,userLanguageCode,purchaseCoins, giftCoins,isOnline, gender, age, height, about, avatarIndex,location, familyPlans, religion, politics, photosQuota, avatarPhotos { id, url, type } }")
            // Nothing separates this from the user block; GraphQL needs no comma between
            // selections.
            append("myPermission { hasPermission, coinsToUnlock, freeUserLimit }")
            append("}")
        }
    }

    /**
     * Example: with only interestedIn 1, autoCoin 0, minAge 18, type t and includeLocation false,
     * the result is "query {t (interestedIn: 1, autoDeductCoin : 0,minAge: 18, ) {user { ...
     * }myPermission { ... }}}".
     */
    fun buildSearchQuery(
        autoCoin: Int,
        request: SearchRequest,
        type: String,
        includeLocation: Boolean
    ): String {
        val fields = buildSearchFields(autoCoin, request,type, includeLocation)
        return "query {$fields}"
    }
