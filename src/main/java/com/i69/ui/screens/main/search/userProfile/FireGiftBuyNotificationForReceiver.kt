/*
 * Sends a GraphQL sendNotification mutation that tells the user userId about the gift giftId, and
 * logs the outcome. invoke runs send, which builds the mutation text by hand, posts it with the
 * fragment's token through ApiProvider's GraphQL API, and reads the JSON body with Gson into a
 * ResponseBody wrapped in ApiResult. Error messages in the body, an unsuccessful HTTP status and
 * thrown exceptions each end as ApiResult.Error. A "User does't exist" error also clears stored
 * preferences and restarts the app at SplashActivity.
 */
package com.i69.ui.screens.main.search.userProfile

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

internal class FireGiftBuyNotificationForReceiver(val userId: String , val giftId: String , val fragment:SearchUserProfileFragment) {

    suspend operator fun invoke() {
        // The ApiResult is not returned to the caller; only its message is logged, under the tag
        // RSLT.
        val resp = send()
        AppLogger.i("RSLT",""+resp.message)
    }


    private suspend fun send(): ApiResult<ResponseBody<Boolean?>> {

        val notificationType = "GIFT RLVRTL"
        // giftId goes in without quotes, so userId "42" and giftId "7" give mutation
        // {sendNotification (userId: "42", notificationSetting: "...", data: {giftId:7}) {sent}}.
        val query =
                StringBuilder().append("mutation {").append("sendNotification (").append("userId: \"$userId\", ").append("notificationSetting: \"$notificationType\", ").append(
                            "data: " + StringBuilder()
                                .append("{")
                                .append("giftId:")
                                .append(giftId)
                                .append('}')
                        ).append(") {sent}}").toString()

            val authToken = fragment.userToken
            return try {
                query.toQueryJson()
                // The header carries the token as "Token <value>", and the request body comes from
                // toQueryJson on the query text.
                val response = ApiProvider.graphqlApi().callApi("Token $authToken", query.toQueryJson())
                val body = response.body()
                val json = Gson().fromJson(body, JsonObject::class.java)
                // The auth token is kept out of the log
                AppLogger.d("Token: ***")
                AppLogger.d("Query: $query")
                AppLogger.v("Response: $body")
                if (response.isSuccessful) {
                    val errorMsg = if (json.has("errors")) {
                        val errors = json["errors"].asJsonArray
                        // Only the first entry of the errors array supplies the message; any later
                        // errors are dropped.
                        errors.get(0).asJsonObject["message"].asString
                    } else null

                    val data = if (json.has("data")) {
                        json["data"].toString()
                        val data = json["data"]
                        // A non-empty error message on its own is enough to make data null,
                        // whatever the data field contains.
                        if ((errorMsg != null && errorMsg.isNotEmpty() && data.isJsonObject && data.asJsonObject.has("sendMessage")) || (errorMsg != null && errorMsg.isNotEmpty())) {
                            Log.e("exceptionErrorRespnse", errorMsg)

                            null
                        } else {
                            if(json["data"] is JsonObject)
                                // When data is an object, its sendNotification field is converted
                                // to a Boolean.
                                Gson().fromJson(json["data"].asJsonObject.get("sendNotification"), Boolean::class.java)
                            else {
                                Gson().fromJson(json["data"].asJsonArray,Boolean::class.java)
                            }
                        }
                    } else null
                    val resp = ResponseBody<Boolean?>(data, errorMsg)
                    AppLogger.i("Response: $resp")
                    val msg = resp.errorMessage
                    // Success needs both no error message and a non-null Boolean from the data
                    // field.
                    if (msg.isNullOrEmpty() && resp.data != null) {
                        ApiResult.Success(HttpStatusCode.OK, resp)
                    }
                    else {
                        if(resp.errorMessage!!.contains("User does't exist")){
                            App.userPreferences().clear()
                            // This relies on MainActivity.instance being set; finishAffinity then
                            // closes the task's earlier screens, so the user starts again from the
                            // splash screen.
                            val intent = Intent(MainActivity.instance, SplashActivity::class.java)
                            MainActivity.instance!!.startActivity(intent)
                            MainActivity.instance!!.finishAffinity()
                        }
                        ApiResult.Error(HttpStatusCode.BAD_REQUEST, resp.errorMessage!!)
                    }
                } else {
                    response.toString()
                    // The body of a failed HTTP response is not examined; the user gets only the
                    // localized generic message.
                    ApiResult.Error(HttpStatusCode.INTERNAL_SERVER_ERROR, App.appContext().getString(R.string.something_went_wrong))
                }
            } catch (e: Exception) {
                e.printStackTrace()
               // The message is the localized generic text, then a space, then the exception's
               // toString.
               val msg = StringBuilder()
                    .append(App.appContext().getString(R.string.something_went_wrong))
                    .append(' ')
                    .append(e)
                    .toString()
                ApiResult.Error(HttpStatusCode.INTERNAL_SERVER_ERROR, msg)
            }
    }

}
