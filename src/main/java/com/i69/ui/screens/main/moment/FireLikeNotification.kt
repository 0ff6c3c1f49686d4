/*
 * Builds a raw GraphQL sendNotification mutation that tells a moment's owner about a like, and
 * posts it through ApiProvider with the fragment's token. The private sender parses the JSON
 * response by hand into a ResponseBody of Boolean and wraps it in an ApiResult. The caller turns
 * any thrown exception into an error result, then only logs the result's message.
 */
package com.i69.ui.screens.main.moment

import android.content.Intent
import android.util.Log
import app.graphql.GetAllUserMomentsQuery
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.i69.data.enums.HttpStatusCode
import com.i69.data.remote.responses.ResponseBody
import com.i69.isyxtinine.R
import com.i69.singleton.App
import com.i69.ui.screens.SplashActivity
import com.i69.ui.screens.main.MainActivity
import com.i69.utils.ApiResult
import com.i69.utils.logDebug
import com.i69.utils.toQueryJson
import logging.AppLogger
import network.ApiProvider

internal suspend fun fireLikeNotificationForReceiver(
    userMomentsFragment: UserMomentsFragment, item: GetAllUserMomentsQuery.Edge
) {
    val functionName = "sendNotification"
    // For user id "abc" and pk 7 this yields: mutation {sendNotification (userId: "abc",
    // notificationSetting: "LIKE", data: {momentId:7}) {sent}}.
    val queryString = StringBuilder("mutation {$functionName (")
        .append("userId: \"${item.node!!.user!!.id}\", ")
        .append("notificationSetting: \"LIKE\", ")
        .append("data: {momentId:${item.node!!.pk}}")
        .append(") {sent}}")
        .toString()

    val authToken = userMomentsFragment.token
    // Any exception from the network call or JSON parsing becomes an INTERNAL_SERVER_ERROR result
    // whose message is the generic string followed by the exception text.
    val result = try {
        sendLikeNotification(functionName, queryString, authToken)
    } catch (e: Exception) {
        e.printStackTrace()
        ApiResult.Error<Int>(
            HttpStatusCode.INTERNAL_SERVER_ERROR,
            message = App.string(R.string.something_went_wrong).suffixErrorText(exception = e)
        )
    }
    // The result is only logged; nothing is returned to the caller or shown to the user.
    AppLogger.logTree.debug("RSLT", "${result.message}")
}

private suspend fun sendLikeNotification(
    functionName: String, queryString: String, authToken: String?
): ApiResult<ResponseBody<Boolean>> {
    // The token is sent with a "Token " prefix; a null token becomes the literal text "Token
    // null".
    val call = ApiProvider.provideApi().callApi(
        "Token $authToken", body = queryString.toQueryJson()
    )

    val jsonObjectData: JsonObject = Gson().fromJson(call.body(), JsonObject::class.java)
    // The auth token is kept out of the log
    "Token: <hidden>".verbose()
    "Query: $queryString".verbose()
    "Response: ${call.body()}".warning()


    val code = call.raw().code
    // A non-2xx HTTP status returns a generic error before the body's errors or data are examined.
    if (!call.isSuccessful) {
        return ApiResult.Error(
            HttpStatusCode.INTERNAL_SERVER_ERROR,
            App.getInstance().getString(R.string.something_went_wrong)
        )
    }

    var errorMessage: String? = null
    var data: Boolean? = null

    if (jsonObjectData.has("errors"))
        // Only the first entry's message in the GraphQL errors array is kept.
        errorMessage = jsonObjectData["errors"].asJsonArray[0].asJsonObject["message"].asString

    if (jsonObjectData.has("data")) {
        val conditionResp2 =
            (errorMessage == null || errorMessage.isEmpty()) || !jsonObjectData["data"].asJsonObject.has(
                "sendMessage"
            )
        // Together with conditionResp2, data is parsed only when no error message was found;
        // otherwise the error is written to the Android log.
        if (conditionResp2 && (errorMessage == null || errorMessage.isEmpty())) {
            data = if (jsonObjectData["data"] is JsonObject)
                Gson().fromJson(jsonObjectData["data"].asJsonObject[functionName], Boolean::class.java)
            else Gson().fromJson(jsonObjectData["data"].asJsonArray, Boolean::class.java)

        } else Log.e("exceptionErrorRespnse", errorMessage!!)
    }

    // Either field may be null: data when parsing was skipped or the key was absent, errorMessage
    // when the server reported no errors.
    val body = ResponseBody<Boolean>(data, errorMessage)

    "Response: $body".debug()
    // Success requires both an empty or null error message and non-null data.
    return if (body.errorMessage.isNullOrEmpty() && body.data != null) ApiResult.Success2(
        HttpStatusCode.OK, body
    )
    else {
        // A matching server message clears the stored user preferences, opens SplashActivity and
        // finishes every activity in MainActivity's task.
        if (body.errorMessage!!.contains("User does't exist")) {
            App.getUserPreferences().clear()
            MainActivity.instance!!.startActivity(Intent(MainActivity.instance, SplashActivity::class.java))
            MainActivity.instance!!.finishAffinity()
        }
        ApiResult.Error(HttpStatusCode.BAD_REQUEST, body.errorMessage!!)
    }
}

/** The message followed by what went wrong, as the other notification senders write it. */
private fun String.suffixErrorText(exception: Exception) = "$this $exception"

/**
 * Short extension helpers that send a string to AppLogger at verbose and warning level, or through
 * logDebug.
 */
private fun String.verbose() = AppLogger.verbose(this)

private fun String.warning() = AppLogger.warn(this)

private fun String.debug() = logDebug()
