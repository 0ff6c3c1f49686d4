/*
 * Sends a story-like notification through a raw GraphQL mutation and turns the reply into an
 * ApiResult. The query is posted with a token header. The body is parsed as JSON and checked in
 * order: HTTP failure, then GraphQL errors, then the sendNotification flag. A "User does't exist"
 * error also clears the stored preferences and restarts the app at the splash screen. Any thrown
 * exception becomes an internal-error result, and the final result is only logged, never returned.
 */
package com.i69.ui.screens.main.moment

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.i69.data.enums.HttpStatusCode
import com.i69.data.remote.api.GraphqlApi
import com.i69.data.remote.responses.ResponseBody
import com.i69.isyxtinine.R
import com.i69.singleton.App
import com.i69.ui.screens.SplashActivity
import com.i69.ui.screens.main.MainActivity
import com.i69.utils.ApiResult
import com.i69.utils.toQueryJson
import logging.AppLogger
import network.ApiProvider

internal suspend fun UserMultiStoryDetailFragment.fireLikeStoryNotification(userid :String, pkids : String){
    // userid is JSON-encoded by Gson, so it arrives quoted and escaped. pkids is inserted
    // unquoted, so it must already be a valid GraphQL literal, such as 42.
    val query: String = "mutation {${"sendNotification"} (" + "userId: ${Gson().toJson(userid)}, " + "notificationSetting: \"STLIKE\", " + "data: {pk:$pkids}" + ") {sent}}"
    val apolloWebService: GraphqlApi = ApiProvider.getGraphqlApi()
    val tokens1: String? = userToken
    val response: ApiResult<Boolean> = try {
        var jsonQueryParams = query.toQueryJson()
        val response = apolloWebService.callApi("Token $tokens1", query.toQueryJson())
        val rawResponse = response.raw()
        val snalResponse = response.body()
        val responseObject = Gson()
        val jsonObject = responseObject.fromJson(snalResponse, JsonObject::class.java)
        AppLogger.info("Query: $query")
        AppLogger.verbose("Response: $snalResponse")
        // An HTTP failure is reported as a generic internal error without looking at the body.
        if (!rawResponse.isSuccessful) {
            response.toString()
            ApiResult.Error(HttpStatusCode.INTERNAL_SERVER_ERROR, App.getAppContext().getString(R.string.something_went_wrong))
        } else {
            // Only the first GraphQL error's message is kept.
            val errorResponseGraphQL =
                if (jsonObject.has("errors")) jsonObject.get("errors").asJsonArray.get(0).asJsonObject.get("message").asString else null
            val responseData = if (jsonObject.has("data")) {
                jsonObject.get("data").toString()
                val dataElement: JsonElement = jsonObject.get("data")
                // The condition reduces to "an error message exists". For example,
                // errors=[{message:"x"}] logs "x" and yields null data, while no errors goes on to
                // parse the flag.
                if (!((errorResponseGraphQL.isNullOrEmpty() || !dataElement.asJsonObject.has("sendMessage")) && errorResponseGraphQL.isNullOrEmpty())
                ) {
                    Log.e(
                        "exceptionErrorRespnse",
                        errorResponseGraphQL!!
                    )
                    null
                } else {
                    // The sendNotification field of the data object is read as the Boolean result.
                    if (jsonObject.get("data") is JsonObject) Gson().fromJson(jsonObject.get("data").asJsonObject.get("sendNotification"), Boolean::class.java)
                    else Gson().fromJson(jsonObject.get("data").asJsonArray, Boolean::class.java)
                }
            } else null
            // Data and error are bundled together, so the checks below see both.
            val responseBody = ResponseBody(responseData, errorResponseGraphQL)
            AppLogger.debug("Response: $responseBody")
            // A reply counts as failed when it has an error message or no parsed data.
            if (!responseBody.errorMessage.isNullOrEmpty() || responseBody.data == null) {
                val message = responseBody.errorMessage!!
                // The session no longer exists: clear the stored preferences and restart from the splash screen
                if (message.contains("User does't exist")) {
                    val prefs1 = App.getUserPreferences()
                    prefs1.clear()
                    // This relies on MainActivity.instance being set. finishAffinity then closes
                    // the task's activities so back navigation cannot return to the stale session.
                    MainActivity.instance!!.startActivity(Intent(MainActivity.instance, SplashActivity::class.java))
                    (MainActivity.instance as Activity).finishAffinity()
                }
                ApiResult.Error(HttpStatusCode.BAD_REQUEST, message)
            } else {
                ApiResult.Success2(HttpStatusCode.OK, responseBody)
            }
        }
    } catch (ex: Exception) {
        // Network, parsing and null-assertion failures inside the try all end up here.
        ex.printStackTrace()
        val throwable =
            "${App.getAppContext().getString(R.string.something_went_wrong)} $ex"
        ApiResult.Error(
            HttpStatusCode.INTERNAL_SERVER_ERROR,
            throwable
        )
    }

    // The outcome only reaches the log, and callers get nothing back.
    AppLogger.debugWithTag("RSLT",""+response.message)
}
