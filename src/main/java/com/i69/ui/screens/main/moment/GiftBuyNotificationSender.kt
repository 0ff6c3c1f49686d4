/*
 * Sends a GraphQL sendNotification mutation about a gift, identified by giftId, and maps the reply
 * to an ApiResult. invoke awaits fetch and only logs the status code. fetch sends the mutation
 * with the fragment's token, parses the body into a JsonObject held in gson, takes the first error
 * message and the Boolean under data, wraps both in a ResponseBody, and returns Success2 or Error
 * from it. Non-successful HTTP replies and exceptions return INTERNAL_SERVER_ERROR with the
 * localized something_went_wrong text, the latter with the exception appended.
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

class GiftBuyNotificationSender(val userId:String,val giftId:String, val fragment: UserStoryDetailFragment)  {

    suspend operator fun invoke() {
        val result = fetch()
        AppLogger.tree.i("RSLT", "" + result.statusCode)

    }

    private suspend fun fetch(): ApiResult<Boolean> {
        // Name of the member read from the data object; it matches the mutation's root field.
        val methodName = "sendNotification"
        var likeUnlikeCall: ApiResult<Boolean>? = null
        // giftId goes in unquoted as the value of the data object, e.g. giftId 7 gives data:
        // {giftId:7}, while userId is placed inside quotes.
        val query = StringBuilder("mutation {sendNotification (")
            .append("userId: \"" + userId + "\", ")
            .append("notificationSetting: \"GIFT RLVRTL\", ")
            .append("data: {giftId:" + giftId + '}' + ") {sent}}")
            .toString()

        val apiService = ApiProvider.graphqlApi()
        // The fragment supplies the token, which callApi receives as Token followed by a space and
        // the value.
        val token = fragment.token
        try {
            val result = apiService.callApi("Token $token", query.toQueryJson())
            val gson = Gson().fromJson(
                result.body() as String?,
                JsonObject::class.java
            )
            AppLogger.tree.debug("Query: $query")
            AppLogger.tree.verbose("Response: " + result.body())

            val responseCode = result.raw().code
            val responseString = result.body() as String?

            if (result.raw().isSuccessful) {
                var errorString: String? = null
                // errors is expected to be an array whose first element has a string message; only
                // that first message is kept.
                if (gson.has("errors")) {
                    errorString =
                        gson.get("errors").asJsonArray[0].asJsonObject["message"].asString
                }
                var data: Boolean? = null
                if (gson.has("data")) {
                    val cal = gson.get("data")
                    // The has(sendMessage) test is evaluated only when a non-empty error exists,
                    // and either error branch logs it and leaves data null.
                    data = if (errorString != null && errorString.isNotEmpty() && cal.asJsonObject.has(
                            "sendMessage")) {
                        Log.e("exceptionErrorRespnse", errorString)
                        null
                    } else if (errorString != null && errorString.isNotEmpty()) {
                        Log.e("exceptionErrorRespnse", errorString)
                        null
                    } else if (gson.get("data") is JsonObject) {
                        Gson().fromJson(
                            gson.get("data").asJsonObject[methodName],
                            Boolean::class.java
                        )
                    } else {
                        Gson().fromJson(
                            gson.get("data").asJsonArray,
                            Boolean::class.java
                        )
                    }
                }
                val response =
                    ResponseBody<Boolean>(
                        data,
                        errorString
                    )
                AppLogger.tree.info("Response: $response")
                likeUnlikeCall =
                    if (response.errorMessage != null && response.errorMessage!!.isNotEmpty() || response.data == null) {
                        if (response.errorMessage!!.contains(
                                "User does't exist"
                            )
                        ) {
                            // The account no longer exists: clear stored preferences and restart from the splash screen.
                            App.getUserPreferences().clear()
                            val intent = Intent(MainActivity.instance, SplashActivity::class.java)
                            MainActivity.instance!!.startActivity(intent)
                            (MainActivity.instance as Activity).finishAffinity()
                        }
                        ApiResult.Error(
                            HttpStatusCode.BAD_REQUEST,
                            response.errorMessage!!
                        )
                    } else {
                        ApiResult.Success2(
                            HttpStatusCode.OK,
                            response
                        )
                    }
            } else {
                // The parsed body and any error text are dropped here in favor of a generic
                // message.
                return ApiResult.Error(
                    HttpStatusCode.INTERNAL_SERVER_ERROR,
                    App.getAppContext().getString(
                        R.string.something_went_wrong
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The exception's toString is appended after a space, so its type and message reach
            // the caller.
            return ApiResult.Error(
                HttpStatusCode.INTERNAL_SERVER_ERROR,
                App.getAppContext().getString(R.string.something_went_wrong) + ' ' + e
            )
        }
        return likeUnlikeCall!!
    }

}
