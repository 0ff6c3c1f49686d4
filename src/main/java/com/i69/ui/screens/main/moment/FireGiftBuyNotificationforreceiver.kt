/*
 * Tells a user through a GraphQL mutation that a gift was bought for them, as an extension on
 * PlayUserStoryDialogFragment that authorizes with the fragment's token. The function writes the
 * mutation text by hand, posts it through the shared GraphQL API and reads the raw JSON reply with
 * Gson. It keeps either a Boolean result or the first error message in a ResponseBody and turns
 * that into an ApiResult. An error saying the user doesn't exist also wipes stored preferences and
 * restarts at the splash screen. The result is only logged, and nothing is returned.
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

suspend fun PlayUserStoryDialogFragment.fireGiftBuyNotificationforreceiver(
    userid: String,
    gid: String
) {

    // Used as the mutation name and again as the field read from the data object.
    val messageKey = "sendNotification"
    // The id is placed inside a quoted GraphQL string literal
    val safeUserId = userid.replace("\\", "\\\\").replace("\"", "\\\"")
    val requestBody = StringBuilder()
    requestBody.append("mutation {").append(messageKey)
    requestBody.append(" (")
    requestBody.append("userId: \"$safeUserId\", ")
    requestBody.append("notificationSetting: \"GIFT RLVRTL\", ")
    // The gift id is inserted without quotes; for userid u1 and gid 42 the text becomes mutation
    // {sendNotification (userId: "u1", notificationSetting: "GIFT RLVRTL", data: {giftId:42})
    // {sent}}.
    requestBody.append("data: {giftId:").append(gid).append('}')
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
            var data1: Boolean? = null
            if (jObjError.has("errors")) {
                // Only the first error's message is kept.
                errorMessage = jObjError["errors"].asJsonArray[0].asJsonObject["message"].asString
            }
            if (jObjError.has("data")) {
                // Any non-empty error message reaches this branch, so the error is reported and
                // data1 stays null.
                if ((errorMessage != null && errorMessage.isNotEmpty() && jObjError["data"].asJsonObject.has(
                        "sendMessage"
                    )) || (errorMessage != null && errorMessage.isNotEmpty())
                ) {
                    val exceptionTrace = Log.e("exceptionErrorRespnse", errorMessage!!)
                    CrashReporter.report(exceptionTrace)
                } else {
                    data1 = if (jObjError["data"] !is JsonObject) {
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
                data = data1,
                errorMessage = errorMessage
            )

            AppLogger.tree.log("Response: $body")

            // Both conditions must hold for success: no error message and non-null data.
            if (body.errorMessage.isNullOrEmpty() && body.data != null) {
                ApiResult.Success2(HttpStatusCode.OK, body)
            } else {
                // The session user is gone: clear stored data and restart from the splash screen
                if (body.errorMessage!!.contains("User does't exist")) {

                    App.getUserPreferences().clear()
                    // The splash screen is started before finishAffinity closes the task's
                    // activities, so the stale session can't be reached with back.
                    val intent = Intent(MainActivity.instance, SplashActivity::class.java)
                    MainActivity.instance!!.startActivity(intent)
                    (MainActivity.instance as Activity).finishAffinity()
                }
                ApiResult.Error(HttpStatusCode.BAD_REQUEST, body.errorMessage!!)
            }
        } else {
            // A failed HTTP status maps to the generic localized message without reading the
            // errors.
            ApiResult.Error(
                HttpStatusCode.INTERNAL_SERVER_ERROR,
                App.getAppContext().getString(R.string.something_went_wrong)
            )
        }

    } catch (e: Exception) {
        // handle exceptions
        e.printStackTrace()
        // Request or parsing exceptions become an error whose message ends with the exception's
        // text.
        ApiResult.Error(
            HttpStatusCode.INTERNAL_SERVER_ERROR,
            "${App.getAppContext().getString(R.string.something_went_wrong)} $e"
        )
    }
    // The result is used only for this log line.
    AppLogger.tree.log("RSLT", "${apiResult.code}")

}
