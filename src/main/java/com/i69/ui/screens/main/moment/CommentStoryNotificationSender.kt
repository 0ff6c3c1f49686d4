/*
 * Sends a GraphQL sendNotification mutation about a story comment and maps the reply to an
 * ApiResult. invoke awaits fetch and only logs the status code, so callers receive nothing back.
 * fetch builds the mutation from userId and pkIds, posts it with the token held by the fragment,
 * then reads the first error message and the Boolean under data from the JSON body. A
 * non-successful HTTP reply, or any exception during the call or parsing, yields an
 * INTERNAL_SERVER_ERROR result carrying the localized something_went_wrong text.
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

class CommentStoryNotificationSender(val userId:String,val pkIds:String, val fragment: UserStoryDetailFragment)  {

    /**
     * The ApiResult is discarded once its status code is logged.
     */
    suspend operator fun invoke() {
        val result = fetch()
        AppLogger.tree.i("RSLT", "" + result.statusCode)

    }

    private suspend fun fetch(): ApiResult<Boolean> {
        val methodName = "sendNotification"
        var likeUnlikeCall: ApiResult<Boolean>? = null
        // userId is quoted but pkIds is spliced in bare, so it must already be GraphQL literal
        // text; e.g. userId u1 and pkIds 42 give mutation {sendNotification (userId: "u1",
        // notificationSetting: "STCMNT", data: {pk:42}) {sent}}.
        val query = StringBuilder("mutation {sendNotification (")
            .append("userId: \"" + userId + "\", ")
            .append("notificationSetting: \"STCMNT\", ") //STCMNT
            .append("data: {pk:" + pkIds + '}' + ") {sent}}")
            .toString()

        val apiService = ApiProvider.graphqlApi()
        val token = fragment.token
        try {
            val result = apiService.callApi("Token $token", query.toQueryJson())
            // The body is parsed before the HTTP status is checked, so a reply that is not JSON
            // throws here and ends in the catch block.
            val jsonObject = Gson().fromJson(
                result.body() as String?,
                JsonObject::class.java
            )

            AppLogger.tree.debug("Query: $query")
            AppLogger.tree.verbose("Response: " + result.body())


            val responseCode = result.raw().code
            val responseString = result.body() as String?

            if (result.raw().isSuccessful) {
                var errorString: String? = null
                if (jsonObject.has("errors")) {
                    // Only the first entry of the errors array is kept.
                    errorString = jsonObject.get("errors").asJsonArray[0].asJsonObject["message"].asString
                }
                var data: Boolean? = null
                if (jsonObject.has("data")) {
                    val cal = jsonObject.get("data")
                    // Because && short-circuits, cal.asJsonObject is reached only when a non-empty
                    // error exists, and both error branches give null.
                    data = if (errorString != null && errorString.isNotEmpty() && cal.asJsonObject.has(
                            "sendMessage")) {
                        Log.e("exceptionErrorRespnse", errorString)
                        null
                    } else if (errorString != null && errorString.isNotEmpty()) {
                        Log.e("exceptionErrorRespnse", errorString)
                        null
                    } else if (jsonObject.get("data") is JsonObject) {
                        Gson().fromJson(
                            jsonObject.get("data").asJsonObject[methodName],
                            Boolean::class.java
                        )
                    } else {
                        Gson().fromJson(
                            jsonObject.get("data").asJsonArray,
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
                // && binds tighter than ||, so this reads (non-empty error) or (no data); e.g. no
                // errors and data {sendNotification: true} give Success2, while any error message
                // gives Error with BAD_REQUEST.
                likeUnlikeCall = if (response.errorMessage != null && response.errorMessage!!.isNotEmpty() || response.data == null) {
                    // A substring match on the server's wording; the Error result is still
                    // returned after the splash screen is launched.
                    if (response.errorMessage!!.contains("User does't exist")) {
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
                return ApiResult.Error(
                    HttpStatusCode.INTERNAL_SERVER_ERROR,
                    App.getAppContext().getString(R.string.something_went_wrong)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult.Error(
                HttpStatusCode.INTERNAL_SERVER_ERROR,
                App.getAppContext().getString(R.string.something_went_wrong) + ' ' + e
            )
        }
        // Only the successful-HTTP branch gets here, and its if/else assigns likeUnlikeCall on
        // every path that does not throw.
        return likeUnlikeCall!!
    }

}
