/*
 * Sends a GraphQL sendNotification mutation that tells the given user about a gift, authorised
 * with the fragment's token. The JSON reply is reduced to a ResponseBody holding the Boolean
 * sendNotification result and the first error message. If that error mentions a missing user,
 * stored preferences are cleared and the app restarts at SplashActivity. The status values
 * computed along the way are discarded, because the function itself returns Unit.
 */
package com.i69.ui.screens.main.messenger.chat

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.i69.data.enums.HttpStatusCode
import com.i69.data.preferences.UserPreferences
import com.i69.data.remote.responses.ResponseBody
import com.i69.isyxtinine.R
import com.i69.singleton.App
import com.i69.ui.screens.SplashActivity
import com.i69.ui.screens.main.MainActivity
import com.i69.utils.toQueryJson
import logging.AppLogger
import network.ApiProvider

internal suspend fun MessengerNewChatFragment.fireGiftBuyNotificationforreceiver(
    userid: String,
    gid: String
) {
    // gid is inserted without quotes, so it must already be a valid GraphQL value such as 42;
    // userid is quoted.
    val query = "mutation {" +
            "sendNotification (" +
            "userId: \"${userid}\", " +
            "notificationSetting: \"GIFT\", " +
            "data: {giftId:${gid}}" +
            ") {sent}" +
            "}"
    val api = ApiProvider.getApi()

    try {
        val response =
            api.callApi(token = "Token $token", body = query.toQueryJson())
        val json = Gson().fromJson(
            response.body(),
            JsonObject::class.java
        )

        AppLogger.tree.debug("Query: $query")
        AppLogger.tree.verbose("Response: ${response.body()}")

        val raw = response.raw()
        if (raw.isSuccessful) {

            val error: String? = if (json.has("errors"))
                // Only the first error's message is kept.
                json["errors"].asJsonArray[0].asJsonObject["message"].asString
            else null
            val gson = Gson()
            val data =
                if (json.has("data")) {
                    json["data"].toString()

                    // The condition reduces to "no error". With error null, data.sendNotification
                    // is parsed as a Boolean; with error "x", it is logged and data becomes null.
                    if (((error == null || error.isEmpty()) || !json["data"].asJsonObject.has("sendMessage")) &&
                        (error == null || error.isEmpty())
                    ) gson.fromJson<Boolean>(if (json["data"] is JsonObject)
                        json["data"].asJsonObject["sendNotification"]
                    else
                        json["data"].asJsonArray, Boolean::class.java)
                    else {
                        Log.e("exceptionErrorRespnse", error!!)

                        null
                    }
                } else {
                    null
                }


            val body = ResponseBody(data = data, errorMessage = error)
            AppLogger.tree.log("Response: ${body}")

            // OK needs both no error and non-null data.
            if ((body.errorMessage == null || body.errorMessage!!.isEmpty()) && body.data != null)
                HttpStatusCode.OK
            else {

                // If data is null without an error, errorMessage is null here, and the resulting
                // exception falls to the catch below.
                if (body.errorMessage!!.contains("User does't exist")) {
                    val userPreferences: UserPreferences = App.userPreferences()
                    userPreferences.clear()
                    val i = Intent(MainActivity.instance, SplashActivity::class.java)
                    // Relies on MainActivity.instance being set; finishAffinity also finishes the
                    // activities below it in the task.
                    MainActivity.instance!!.startActivity(i)
                    (MainActivity.instance as Activity).finishAffinity()
                }
                HttpStatusCode.BAD_REQUEST

            }
        } else {
            // Non-2xx HTTP replies end here.
            response.toString()
            HttpStatusCode.INTERNAL_SERVER_ERROR
            App.appContext().getString(R.string.something_went_wrong)
        }
    } catch (e: Exception) {

        e.printStackTrace()
        HttpStatusCode.INTERNAL_SERVER_ERROR
        "${App.appContext().getString(R.string.something_went_wrong)} $e"
    }

}
