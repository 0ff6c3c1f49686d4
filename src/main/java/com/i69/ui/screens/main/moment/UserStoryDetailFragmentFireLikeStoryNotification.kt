/*
 * Sends a story-like notification with a GraphQL mutation built by hand as a string, posted
 * through ApiProvider's graphql endpoint with the fragment's token. Gson parses the raw body into
 * an ApiResult that is a transport error, a GraphQL error or a success flag. An error containing
 * the missing-user text also clears preferences and restarts the app at the splash screen.
 */
package com.i69.ui.screens.main.moment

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
import crash.CrashReporter
import logging.AppLogger
import network.ApiProvider

/**
 * Sends a story-like notification and only logs the outcome; callers get no result. Any exception
 * becomes a generic error.
 */
suspend fun UserStoryDetailFragment.fireLikeStoryNotification(userid: String, pkids: String) {
    val result = try {
        // run makes the return@run below the value of result.
        run {
            // notificationKey names the field whose value is read as the success flag under data.
            val notificationKey = "sendNotification"
            val notificationProperties = buildString {
                // The value becomes "pk:" plus pkids, e.g. pk:42.
                append("pk:$pkids")
            }
            // Escape the user id so it cannot break out of the quoted GraphQL string
            val escapedUserId = userid.replace("\\", "\\\\").replace("\"", "\\\"")
            val query = buildString {
                append("mutation {")
                append("sendNotification (")
                append("userId: \"" + escapedUserId + "\", ")
                append("notificationSetting: \"STLIKE\", ")
                // pkids goes in unquoted, so it must already be a valid GraphQL literal, e.g. 42
                // gives data: {pk:42}.
                append("data: {$notificationProperties}")
                append(") {sent}}")
            }
            val response = ApiProvider.graphqlApi.callApi(
                token = "Token $token",
                body = query.toQueryJson()
            )

            val gson = Gson()
            val content = response.body()
            // The body is parsed before the status is checked, so a body Gson can't read ends in
            // the catch below.
            val jsonObject = gson.fromJson(content, JsonObject::class.java)

            AppLogger.d("Query: $query")
            AppLogger.i("Response: $content")
            val code = response.raw().code
            // A non-2xx status returns the generic error without reading any GraphQL "errors" in
            // the body.
            if (response.raw().isSuccessful.not()) return@run ApiResult.Error(
                HttpStatusCode.INTERNAL_SERVER_ERROR, message = App.context.getString(
                    R.string.something_went_wrong
                )
            )
            // With neither "errors" nor "data" in the body both stay null, and the !! further down
            // throws into the catch, giving the generic error.
            var errorMessage: String? = null
            var succeeded: Boolean? = null
            if (jsonObject.has("errors")) {
                // Only the first entry of the errors array is kept.
                errorMessage = jsonObject["errors"].asJsonArray.get(0).asJsonObject["message"].asString
            }
            if (jsonObject.has("data")) {
                // Any non-empty error message takes this branch; the success flag is parsed only
                // when there is none.
                if (!errorMessage.isNullOrEmpty() && jsonObject["data"].asJsonObject.has("sendMessage") || !errorMessage.isNullOrEmpty()) {
                    CrashReporter.log(
                        Log.e(
                            "exceptionErrorRespnse",
                            errorMessage!!
                        )
                    )
                } else {
                    // When data is an object, the field named by notificationKey is read as a
                    // Boolean; when it is not, data is read whole as an array.
                    succeeded = if (jsonObject["data"] is JsonObject) {
                        Gson().fromJson(
                            jsonObject["data"].asJsonObject[notificationKey],
                            Boolean::class.java
                        )
                    } else {
                        Gson().fromJson(
                            jsonObject["data"].asJsonArray,
                            Boolean::class.java
                        )
                    }
                }
            }

            val responseBody = ResponseBody(
                data = succeeded,
                errorMessage = errorMessage
            )
            AppLogger.w("Response: $responseBody")
            // Success needs no error message and a non-null flag; a body like
            // data.sendNotification = true gives Success2.
            if (responseBody.errorMessage.isNullOrEmpty() && responseBody.data != null) {
                ApiResult.Success2(HttpStatusCode.OK, responseBody)
            } else {
                // The text is matched exactly as the server sends it, spelling included.
                if (responseBody.errorMessage!!.contains("User does't exist")) {
                    // Clearing preferences and finishing every activity in the task restarts the
                    // user at the splash screen.
                    App.userPreferences.clear()
                    // MainActivity.R serves as the context here and must not be null.
                    val intent = Intent(MainActivity.R, SplashActivity::class.java)
                    MainActivity.R!!.startActivity(intent)
                    MainActivity.R!!.finishAffinity()
                }
                // For any other error the server's text is returned as a bad-request error.
                ApiResult.Error(HttpStatusCode.BAD_REQUEST, message = responseBody.errorMessage!!)
            }
        }
    } catch (e: Exception) {
        // The catch covers the network call, the parsing and the !! checks.
        e.printStackTrace()
        ApiResult.Error(
            HttpStatusCode.INTERNAL_SERVER_ERROR,
            message = App.context.getString(R.string.something_went_wrong) + " ${e.message}"
        )
    }

    // The result goes only to the log.
    AppLogger.w("RSLT", "${result.message}")
}
