/*
 * Handles two click kinds. Kind 0 starts a GraphQL mutation that sends a welcome notification,
 * then opens MainActivity and finishes the current activity. Any other kind delegates to
 * AboutProfileFragment.saveAbout. The mutation runs on a GlobalScope coroutine on the main
 * dispatcher, and its ApiResult is only logged.
 */
package com.i69.ui.screens.auth.profile

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import binding.BaseBindingFragment
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.i69.data.enums.HttpStatusCode
import com.i69.data.remote.responses.ResponseBody
import com.i69.isyxtinine.R
import com.i69.singleton.App
import com.i69.ui.screens.SplashActivity
import com.i69.ui.screens.main.MainActivity
import com.i69.utils.ApiResult
import com.i69.utils.buildQueryJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.AppLogger
import network.graphqlApi
import org.json.JSONObject

// Kind 0 handles the welcome screen button, any other kind the about-profile screen.
class ProfileClickListener(val owner: BaseBindingFragment<*>, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val fragment = owner as WelcomeFragment
                // The block is dispatched rather than run inline, so the startActivity and finish
                // calls below execute before this coroutine body starts.
                GlobalScope.launch(Dispatchers.Main) {
                    AppLogger.debug("CurrentUserId  --> ${fragment.fetchUserId()}")
                    AppLogger.debug("UserTokenc --> ${fragment.fetchUserToken()}")

                    // A null id or token throws here, outside the try block, so it never becomes
                    // an ApiResult.Error.
                    fragment.userId = fragment.fetchUserId()!!
                    fragment.userToken = fragment.fetchUserToken()!!

                    val queryName = "sendNotification"
                    // For userId 42 this yields: mutation {sendNotification (userId: "42",
                    // notificationSetting: "WELCOME" ) {sent}}.
                    val query = buildString {
                        append("mutation {$queryName (")
                        append("userId: \"${fragment.userId}\", ")
                        append("notificationSetting: \"WELCOME\" ) {sent}}")
                    }
                    val api = graphqlApi()
                    val token = fragment.userToken
                    val result: ApiResult<ResponseBody<JSONObject>> = try {
                        buildQueryJson(query)
                        // The token goes into the header with a "Token " prefix.
                        val response = api.callApi("Token $token", buildQueryJson(query))
                        val responseBody = response.body()
                        val jsonObject = Gson().fromJson(responseBody, JsonObject::class.java)
                        AppLogger.debug("Token: $token")
                        AppLogger.debug("Query: $query")
                        AppLogger.info("Response: $responseBody")
                        // Every non-2xx status maps to the same 500 result with a generic message,
                        // whatever the real code was.
                        if (!response.isSuccessful) {
                            ApiResult.Error(
                                HttpStatusCode.INTERNAL_SERVER_ERROR,
                                App.getAppContext().getString(R.string.something_went_wrong)
                            )
                        } else {
                            // Only the first entry of the errors array supplies the message.
                            val error = if (jsonObject.has("errors")) {
                                jsonObject.get("errors").asJsonArray.get(0).asJsonObject.get("message").asString
                            } else {
                                null
                            }
                            val data: JSONObject? = if (jsonObject.has("data")) {
                                val element = jsonObject.get("data")
                                // The same error test sits on both sides of &&, so this reduces to
                                // "no error message" and the sendMessage check never changes the
                                // outcome.
                                if ((error.isNullOrEmpty() || !element.asJsonObject.has("sendMessage")) && error.isNullOrEmpty()) {
                                    if (jsonObject.get("data") is JsonObject) {
                                        // For {"data":{"sendNotification":{"sent":true}}} this
                                        // converts the {"sent":true} element.
                                        Gson().fromJson(jsonObject.get("data").asJsonObject.get(queryName), JSONObject::class.java)
                                    } else {
                                        // If data is JSON null or a primitive, asJsonArray throws
                                        // and the catch below produces the error result.
                                        Gson().fromJson(jsonObject.get("data").asJsonArray, JSONObject::class.java)
                                    }
                                } else {
                                    // This branch is reached only when error is non-empty, so the
                                    // !! cannot fail here.
                                    Log.e("exceptionErrorRespnse", error!!)
                                    null
                                }
                            } else {
                                null
                            }
                            val body = ResponseBody(data, error)
                            AppLogger.verbose("Response: $body")
                            // Success requires both no error message and parsed data.
                            if (body.errorMessage.isNullOrEmpty() && body.data != null) {
                                ApiResult.Success(HttpStatusCode.OK, body)
                            } else {
                                // The account is gone: clear the stored session and restart from the splash screen
                                if (body.errorMessage!!.contains("User does't exist")) {
                                    App.getUserPreferences().clear()
                                    val intent = Intent(MainActivity.instance, SplashActivity::class.java)
                                    MainActivity.instance!!.startActivity(intent)
                                    (MainActivity.instance as Activity).finishAffinity()
                                }
                                ApiResult.Error(HttpStatusCode.BAD_REQUEST, body.errorMessage!!)
                            }
                        }
                    } catch (e: Exception) {
                        // Network, parsing and null-assertion failures all land here, with the
                        // exception message appended.
                        e.printStackTrace()
                        ApiResult.Error(
                            HttpStatusCode.INTERNAL_SERVER_ERROR,
                            "${App.getAppContext().getString(R.string.something_went_wrong)} ${e.message}"
                        )
                    }
                    // The result is not returned or shown anywhere else.
                    AppLogger.debug("ResultFirstMessage : " + Gson().toJson(result))
                }
                val activity = fragment.requireActivity()
                activity.startActivity(Intent(activity, MainActivity::class.java))
                // The request runs outside the fragment's scope, so finishing the activity does not
                // stop it.
                fragment.requireActivity().finish()
            }
            else -> (owner as AboutProfileFragment).saveAbout()
        }
    }
}
