/*
 * Wraps GraphqlApi's raw call so each repository can send a query string and get a typed ApiResult
 * back. wrapApiResponse surrounds the block. Inside it, the HTTP status is checked first, then the
 * JSON reply's errors field, then its data field, and together they pick Error or Success.
 */
package com.i69.data.remote.repository

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.i69.data.enums.HttpStatusCode
import com.i69.data.remote.api.GraphqlApi
import com.i69.data.remote.responses.ResponseBody
import com.i69.utils.ApiResult
import com.i69.utils.toQueryJson
import com.i69.utils.wrapApiResponse

/**
 * Sends one raw GraphQL query and reads `data.<operation>` as [type]. The first GraphQL error comes
 * back as BAD_REQUEST with its message, an HTTP failure as INTERNAL_SERVER_ERROR.
 */
internal suspend fun <T> GraphqlApi.callQuery(
    token: String?,
    query: String,
    operation: String,
    type: Class<T>
): ApiResult<ResponseBody<T>> = wrapApiResponse {
    // A given token goes out as "Token <token>", and a null one stays null; socialAuth passes
    // null.
    val response = callApi(token = token?.let { "Token $it" }, body = query.toQueryJson())
    if (!response.isSuccessful) {
        ApiResult.Error(HttpStatusCode.INTERNAL_SERVER_ERROR, response.message())
    } else {
        val map = Gson().fromJson(response.body(), JsonObject::class.java)
        // Only the first error's message is kept. A reply with both errors and data counts as an
        // error.
        val errorMessage = if (map.has("errors"))
            map.getAsJsonArray("errors")[0].asJsonObject.get("message").asString else null
        // A missing or non-object data field, or a missing or null operation field, leaves data
        // null. For example, {"data":{"allRealGift":null}} ends as BAD_REQUEST with an empty
        // message.
        val data = if (errorMessage == null && map.get("data")?.isJsonObject == true)
            Gson().fromJson(map.getAsJsonObject("data").get(operation), type) else null
        if (errorMessage == null && data != null) {
            ApiResult.Success(HttpStatusCode.OK, ResponseBody(data, null))
        } else {
            ApiResult.Error(HttpStatusCode.BAD_REQUEST, errorMessage ?: "")
        }
    }
}
