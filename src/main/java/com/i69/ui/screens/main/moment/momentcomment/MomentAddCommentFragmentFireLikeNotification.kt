/*
 * Sends a "LIKE" notification about a moment to a given user. It builds a GraphQL mutation as
 * plain text and posts it through the shared GraphQL API with the stored token. The JSON reply is
 * parsed with Gson into a ResponseBody and mapped to an ApiResult. A server error saying the user
 * no longer exists wipes the stored preferences and restarts from SplashActivity. The like helper
 * discards the result.
 */
package com.i69.ui.screens.main.moment.momentcomment

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.i69.data.enums.HttpStatusCode
import com.i69.data.remote.responses.ResponseBody
import com.i69.isyxtinine.R
import com.i69.singleton.App
import com.i69.ui.screens.SplashActivity
import com.i69.ui.screens.main.MainActivity
import com.i69.utils.ApiResult
import com.i69.utils.toQueryJson
import logging.AppLogger
import network.ApiProvider

/**
 * For user "42" and moment "7" this builds `mutation {sendNotification (userId: "42",
 * notificationSetting: "LIKE", data: {momentId:7}) {sent}}`. The values are spliced in as-is, and
 * the moment id goes in unquoted.
 */
internal suspend fun MomentAddCommentFragment.fireLikeNotificationforreceiver(muserID: String, mID: String) {
    val key_query: String
    var query = ("mutation {sendNotification (")

    query += "userId: \"" + muserID + "\", "
    query += "notificationSetting: \"LIKE\", "
    key_query = "data: {momentId:$mID}"
    query += "$key_query) {sent}}"
    CallAPINotificationL(query)
}

internal suspend fun MomentAddCommentFragment.CallAPINotificationL(query: String?): ApiResult<*> {
    var result: ApiResult<Any>? = null
    try {
        val graphql = ApiProvider.getGraphqlApi()
        // The auth header is "Token " followed by the fragment's token. A null query throws here
        // and ends in the generic error below.
        val response = graphql.callApi("Token $token", query!!.toQueryJson())
        val callApiBody = response.body()
        val gsonbBuilder = Gson()
        val jsonObject = gsonbBuilder.fromJson(callApiBody, JsonObject::class.java)
        AppLogger.debug("Query: $query")
        AppLogger.verbose("Response: $callApiBody")
        val response2 = response.raw()
        if (response2.isSuccessful) {
            val errorMsg: String?
            errorMsg = if (jsonObject.has("errors")) {
                val jsonArray = jsonObject.get("errors").asJsonArray
                // Only the message of the first error entry is kept.
                val jsonObj = jsonArray[0].asJsonObject
                jsonObj.get("message").asString
            } else null
            val data: Any?
            data = if (jsonObject.has("data")) {
                val dataObject = jsonObject.get("data")
                // Any non-empty error message makes `data` null, whatever the data object holds.
                if (!errorMsg.isNullOrEmpty() && dataObject.asJsonObject.has("sendMessage") || !errorMsg.isNullOrEmpty()) {
                    Log.e("exceptionErrorRespnse", errorMsg!!)
                    null
                } else {
                    if (jsonObject.get("data") is JsonObject) {
                        // The `sendNotification` field of `data` is deserialized as a Boolean.
                        Gson().fromJson(jsonObject.get("data").asJsonObject.get("sendNotification"), Boolean::class.java)
                    } else {
                        Gson().fromJson(jsonObject.get("data").asJsonArray, Boolean::class.java)
                    }
                }
            } else {
                null
            }
            val responseBody = ResponseBody(data, errorMsg)
            AppLogger.log("Response: $responseBody")

            // Success needs both no error message and non-null data.
            if ((responseBody.errorMessage == null || responseBody.errorMessage.isEmpty()) && responseBody.data != null) {
                result = ApiResult.Success2(HttpStatusCode.OK, responseBody)
            } else {
                // The account no longer exists: clear the stored session and restart from the splash screen
                if (responseBody.errorMessage!!.contains("User does't exist")) {
                    App.getUserPreferences().clear()
                    // Navigation goes through the static `MainActivity.currentActivity`; if that
                    // is null, the `!!` throws into the catch below.
                    val intent = Intent(MainActivity.currentActivity, SplashActivity::class.java)
                    MainActivity.currentActivity!!.startActivity(intent)
                    (MainActivity.currentActivity as Activity).finishAffinity()
                }
                // Other server messages come back unchanged as a BAD_REQUEST error.
                result = ApiResult.Error(HttpStatusCode.BAD_REQUEST, responseBody.errorMessage!!)
            }
        } else result = ApiResult.Error(HttpStatusCode.INTERNAL_SERVER_ERROR, App.getInstance().getString(R.string.something_went_wrong))
    } catch (ex: Exception) {
        ex.printStackTrace()
        // The exception's text is appended to the localized generic message.
        result = ApiResult.Error(HttpStatusCode.INTERNAL_SERVER_ERROR, App.getInstance().getString(R.string.something_went_wrong) + " $ex")
    }
    // Every branch above assigns `result`, so it is never null here.
    AppLogger.logTagged("RSLT", "" + result!!.message)
    return result
}
