/*
 * Sends a story-comment notification to a user through a GraphQL mutation, as an extension on
 * PlayUserStoryDialogFragment that authorizes with the fragment's token. The mutation text is
 * built by hand and posted through the shared GraphQL API. The raw JSON body is then parsed with
 * Gson into a ResponseBody holding either a Boolean or the first error message. That body is
 * mapped to an ApiResult, and an error saying the user doesn't exist also clears stored
 * preferences and restarts the app at the splash screen. The result is only logged; the caller
 * gets nothing back.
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
import reporting.CrashReporter

suspend fun PlayUserStoryDialogFragment.fireCommntStoryNotification(
    userid: String,
    pkids: String,
) {

    // Serves both as the mutation name and as the key read back from the data object during
    // parsing.
    val messageKey = "sendNotification"
    // The id is placed inside a quoted GraphQL string literal
    val safeUserId = userid.replace("\\", "\\\\").replace("\"", "\\\"")
    val requestBody = StringBuilder()
    requestBody.append("mutation {").append(messageKey)
    requestBody.append(" (")
    requestBody.append("userId: \"$safeUserId\", ")
    requestBody.append("notificationSetting: \"STCMNT\", ")
    // The post id goes in unquoted; for userid a"b and pkids 5 the text becomes mutation
    // {sendNotification (userId: "a\"b", notificationSetting: "STCMNT", data: {pk:5}) {sent}}.
    requestBody.append("data: {pk:").append(pkids).append('}')


    requestBody.append(") {sent}")
    requestBody.append('}')
    val api = ApiProvider.graphqlApi()
    val apiResult: ApiResult<ResponseBody<Boolean>> = try {
        val response = api.callApi("Token $token", requestBody.toString().toQueryJson())
        val resp = response.body()
        val jObjError = Gson().fromJson(resp, JsonObject::class.java)
        AppLogger.tree.debug("Query: $requestBody")
        AppLogger.tree.info("Response: $resp")
        if (response.isSuccessful) {
            var errorMessage: String? = null
            var jData: Boolean? = null
            if (jObjError.has("errors")) {
                // Only the message of the first entry in the errors array is kept.
                errorMessage = jObjError["errors"].asJsonArray[0].asJsonObject["message"].asString
            }
            if (jObjError.has("data")) {
                // Any non-empty error message leads here, so the error is logged and reported, and
                // jData stays null.
                if ((errorMessage != null && errorMessage.isNotEmpty() && jObjError["data"].asJsonObject.has(
                        "sendMessage"
                    )) || (errorMessage != null && errorMessage.isNotEmpty())
                ) {

                    val exceptionTrace = Log.e("exceptionErrorRespnse", errorMessage!!)
                    CrashReporter.report(exceptionTrace)

                } else {
                    jData = if (jObjError["data"] !is JsonObject) {
                        Gson().fromJson(
                            jObjError["data"].asJsonArray,
                            Boolean::class.java
                        )
                    } else {
                        Gson().fromJson(
                            jObjError["data"].asJsonObject[messageKey],
                            Boolean::class.java
                        )
                    }
                }
            }

            val body = ResponseBody(
                data = jData,
                errorMessage = errorMessage
            )

            AppLogger.tree.log("Response: $body")
            // Success needs both an empty error message and parsed data.
            if (body.errorMessage.isNullOrEmpty() && body.data != null) {
                ApiResult.Success2(HttpStatusCode.OK, body)
            } else {
                // The session user is gone: clear stored data and restart from the splash screen
                if (body.errorMessage!!.contains("User does't exist")) {

                    App.getUserPreferences().clear()
                    // finishAffinity below closes this task's activities, so the user can't go
                    // back into the old session.
                    val intent = Intent(MainActivity.instance, SplashActivity::class.java)
                    MainActivity.instance!!.startActivity(intent)
                    (MainActivity.instance as Activity).finishAffinity()
                }
                ApiResult.Error(HttpStatusCode.BAD_REQUEST, body.errorMessage!!)
            }
        } else {
            // A non-2xx HTTP status gives the generic localized message, whatever the body holds.
            ApiResult.Error(
                HttpStatusCode.INTERNAL_SERVER_ERROR,
                App.getAppContext().getString(R.string.something_went_wrong)
            )
        }
    } catch (e: Exception) {
        // handle exceptions
        e.printStackTrace()
        // Network and parsing exceptions end here, with the exception text appended to the generic
        // message.
        ApiResult.Error(
            HttpStatusCode.INTERNAL_SERVER_ERROR,
            "${App.getAppContext().getString(R.string.something_went_wrong)} $e"
        )
    }
    // The result is used only for this log line.
    AppLogger.tree.log("RSLT", "${apiResult.code}")
}
