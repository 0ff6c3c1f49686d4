/*
 * Sends a story-like notification to one user through a hand-built GraphQL mutation and turns the
 * raw JSON reply into an ApiResult. invoke runs fetchResult and only logs the result's message,
 * and the auth token is read from the fragment at call time. The reply is checked in order: HTTP
 * status, then the first entry of "errors", then the "sendNotification" field under "data". An
 * error text containing "User does't exist" clears stored preferences and restarts at the splash
 * screen before the error is returned.
 */
package com.i69.ui.screens.main.moment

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

class FireLikeStoryNotificationCoroutine(
    private val userid: String,
    private val pkids: String,
    private val fragment: PlayUserStoryDialogFragment
){
    suspend operator fun invoke() {
        val result = fetchResult()
        AppLogger.debug("RSLT", "${result.message}")
    }

    /**
     * Gson writes the value as a quoted, escaped JSON string literal, which GraphQL also accepts,
     * so `ab"c` becomes `"ab\"c"`.
     */
    private fun graphqlString(value: String): String = Gson().toJson(value)

    /**
     * Text that parses as a Long is sent bare as an integer literal, so " 42 " becomes 42. Other
     * text is quoted from the untrimmed value, so "abc" becomes "abc" in quotes.
     */
    private fun graphqlValue(value: String): String {
        val trimmed = value.trim()
        return if (trimmed.toLongOrNull() != null) trimmed else graphqlString(value)
    }


    private suspend fun fetchResult(): ApiResult<ResponseBody<Boolean?>> {

        // With userid "u1" and pkids "7", this yields: mutation {sendNotification (userId: "u1",
        // notificationSetting: "STLIKE", data: {pk:7}) {sent}}.
        val x = "mutation {sendNotification (" + "userId: " + graphqlString(userid) + ", " + "notificationSetting: " + "\"STLIKE\", " + "data: {pk:" + graphqlValue(pkids) + "}" + ") {sent}}"

        val apiInterface = ApiProvider.provideGraphqlApi()
        val authToken = fragment.authToken

        return try {
            x.toQueryJson()
            apiInterface.callApi("Token $authToken", x.toQueryJson()).let { response ->
                val gson = Gson()
                val resp = gson.fromJson(response.body(), JsonObject::class.java)
                AppLogger.info("Query: $x")
                AppLogger.error("Response: ${response.body()}")

                // Check for HTTP errors first
                if (!response.isSuccessful) {
                    response.toString()
                    // Any non-2xx status is reported as INTERNAL_SERVER_ERROR with a generic
                    // message, whatever the real code was.
                    return ApiResult.Error(HttpStatusCode.INTERNAL_SERVER_ERROR, App.getInstance().getString(R.string.something_went_wrong))
                }
                var errorMessage: String? = null
                if (resp.has("errors")) {
                    val errorsArray = resp["errors"].asJsonArray
                    // Only the first error's message is kept.
                    errorMessage = errorsArray[0].asJsonObject["message"].asString
                }
                var data: Boolean? = null
                if (resp.has("data")) {
                    resp["data"].toString()
                    val dataElement = resp["data"]
                    // Parse the "data" field only when the response carries no error message
                    data =
                        if ((errorMessage == null || errorMessage.isEmpty() || !dataElement.asJsonObject.has("sendMessage")) && (errorMessage == null || errorMessage.isEmpty())) {
                            // Handle JsonObject case
                            if (resp["data"]  is JsonObject) {
                                val data = resp["data"].asJsonObject
                                // The Boolean result comes from the sendNotification field inside
                                // data.
                                val result = data.get("sendNotification")

                                Gson().fromJson(result, Boolean::class.java)
                            } else {
                                Gson().fromJson(resp["data"].asJsonArray, Boolean::class.java)
                            }
                        } else {
                            Log.e("exceptionErrorRespnse", errorMessage!!)
                            null
                        }

                }
              var  responseBody = ResponseBody<Boolean?>(data, errorMessage)
                AppLogger.debug("Response: $responseBody")


                // Success needs both an empty error message and non-null data.
                if (responseBody.errorMessage.isNullOrEmpty() && responseBody.data != null) {
                    ApiResult.Success2(HttpStatusCode.OK, responseBody)
                } else if (responseBody.errorMessage!!.contains("User does't exist")) {

                    // Clearing preferences, starting the splash screen and calling finishAffinity
                    // on MainActivity's task sends the user back to the start screen.
                    App.getUserPreferences().clear()
                    val intent = Intent(MainActivity.instance, SplashActivity::class.java)
                    MainActivity.instance!!.startActivity(intent)
                    (MainActivity.instance as Activity).finishAffinity()
                    ApiResult.Error(HttpStatusCode.BAD_REQUEST, responseBody.errorMessage!!)

                } else {

                    ApiResult.Error(HttpStatusCode.BAD_REQUEST, responseBody.errorMessage!!)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception in the request or parsing ends here, with the exception's text
            // appended to the generic message.
            ApiResult.Error(HttpStatusCode.INTERNAL_SERVER_ERROR, "${App.getInstance().getString(R.string.something_went_wrong)} ${e}")
        }
    }
}
