/*
 * Fetches profile picker options and the signed-in user's language code from a GraphQL endpoint
 * and hands them to screens as LiveData. getDefaultPickers and getLanguageCode launch an IO
 * coroutine on the caller's scope and return a shared LiveData at once; the suspending loaders
 * post the parsed result to it later. Picker data is also kept in defaultPicker, so later
 * getDefaultPickers calls skip the network. Every loader parses the raw JSON body itself: the
 * first "errors" message wins, otherwise the object under the data key is mapped with Gson. An
 * error mentioning a missing user clears preferences and restarts the app at SplashActivity.
 */
package com.i69.data.remote.repository

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.i69.data.enums.HttpStatusCode
import com.i69.data.models.LanguageCodeData
import com.i69.data.preferences.UserPreferences
import com.i69.data.remote.api.GraphqlApi
import com.i69.data.remote.responses.DefaultPicker
import com.i69.data.remote.responses.ResponseBody
import com.i69.isyxtinine.R
import com.i69.singleton.App
import com.i69.ui.screens.SplashActivity
import com.i69.ui.screens.main.MainActivity
import com.i69.utils.ApiResult
import com.i69.utils.toQueryJson
import com.i69.utils.wrapApiResponse
import logging.AppLogger
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * One instance per injection graph, so the picker cache and both LiveData objects are shared by
 * every class that receives this repository.
 */
@Singleton
class AppRepository @Inject constructor(private val graphqlApi: GraphqlApi) {

    /**
     * Set only after a load succeeds; while it stays null, each getDefaultPickers call starts
     * another fetch.
     */
    private var defaultPicker: DefaultPicker? = null
    /**
     * The same instance is returned on every call, so an observer attached earlier also receives
     * values posted by a later load.
     */
    private val defaultPickersLiveData = MutableLiveData<DefaultPicker>()
    /**
     * Written only by getUserSelectedLanguage and never cleared, so it keeps the last successful
     * value.
     */
    private val languageCodeLiveData = MutableLiveData<LanguageCodeData>()

    /**
     * The LiveData is returned before any data arrives. Two calls made before the first response
     * both launch fetches, because defaultPicker is set only after parsing succeeds. Once cached,
     * no request is made, and new observers get the value already held by the LiveData.
     */
    fun getDefaultPickers(coroutineScope: CoroutineScope, token: String):MutableLiveData<DefaultPicker> {
        if (defaultPicker==null){
            coroutineScope.launch(Dispatchers.IO) {
                loadDefaultPickers(token)
            }
        }
        return defaultPickersLiveData
    }

    /** The sign-up form's name for [getDefaultPickers]. */
    fun loadAttributes(coroutineScope: CoroutineScope, token: String) = getDefaultPickers(coroutineScope, token)

    /**
     * Unlike the picker path there is no cache: every call launches a fresh request and returns
     * the same LiveData.
     */
    fun getLanguageCode(coroutineScope: CoroutineScope, token: String): MutableLiveData<LanguageCodeData> {
        coroutineScope.launch(Dispatchers.IO) {
            getUserSelectedLanguage(token)
        }
        return languageCodeLiveData
    }


    /**
     * A network failure or an error reply leaves both the cache and the LiveData untouched, so
     * observers simply receive nothing. The outcome is visible only through loadPickers.
     */
    suspend fun loadDefaultPickers(token: String) {

        // The parsed object is looked up under "data" by this key, so it must equal the top-level
        // field named in the query text.
        val dataKey = "defaultPicker"
        val q = "query {$dataKey { genderPicker { id, value, valueFr }, agePicker { id, value, valueFr }, ethnicityPicker { id, value, valueFr }, familyPicker { id, value, valueFr }, heightsPicker { id, value, valueFr }, politicsPicker { id, value, valueFr }, religiousPicker { id, value, valueFr }, tagsPicker { id, value, valueFr }, zodiacSignPicker { id, value, valueFr } }}"
        // Only the payload's data from the returned ApiResult is used below; error results are not
        // passed on to callers.
        val result =
            wrapApiResponse<ResponseBody<DefaultPicker>> {
                val query = q.toQueryJson()
                val response = graphqlApi.callApi(
                    token = "Token $token",
                    query
                )
                val responseJson = Gson().fromJson(response.body(), JsonObject::class.java)
                // The token is kept out of the log; the full query and body are logged at debug
                // and verbose levels.
                AppLogger.logTree.debug("Token: <hidden>")
                AppLogger.logTree.debug("Query: $q")
                AppLogger.logTree.verbose("Response: ${response.body()}")
                // An HTTP success does not mean the query succeeded: the server can answer with a
                // 2xx status and an "errors" array, so both are checked.
                if (response.raw().isSuccessful) {
                    var errorResponse: String? = null
                    // Only the first entry's message is kept; any further errors in the array are
                    // dropped.
                    if (responseJson.has("errors")) {
                        val errors = responseJson.get("errors").asJsonArray
                        val jsonItem = errors[0].asJsonObject
                        errorResponse = jsonItem.get("message").asString
                    }

                    var dataResponse: DefaultPicker? = null

                    // "data" may be missing or JSON null when the query fails; either case skips
                    // parsing and leaves dataResponse null.
                    if (responseJson.has("data") && !responseJson.get("data").isJsonNull) {
                        val data = responseJson.get("data")
                        // Parsing runs only when no error message was collected, so a reply
                        // carrying both data and an errors entry is treated as an error.
                        if ((errorResponse.isNullOrEmpty() || !data.asJsonObject.has("sendMessage")) && errorResponse.isNullOrEmpty()) {
                            val gson = Gson()
                            // For an object, the field named by dataKey is taken. If "data" were
                            // an array, the whole array would be handed to Gson instead.
                            val dataJsonObject = if (responseJson.get("data") is JsonObject) {
                                responseJson.get("data").asJsonObject
                                    .get(dataKey)
                            } else {
                                responseJson.get("data").asJsonArray
                            }
                            dataResponse = gson.fromJson(
                                dataJsonObject,
                                DefaultPicker::class.java
                            )
                        }else{
                            Log.e("exceptionErrorRespnse",errorResponse!!)
                        }
                    }

                    val responseBodyWrapper: ResponseBody<DefaultPicker> = ResponseBody(dataResponse, errorResponse)
                    AppLogger.logTree.info("Response: $responseBodyWrapper")

                    // Success needs both an empty error message and non-null parsed data.
                    if (responseBodyWrapper.errorMessage.isNullOrEmpty() && responseBodyWrapper.data != null) {
                        ApiResult.Success(HttpStatusCode.OK, responseBodyWrapper)
                    } else {
                        val message = responseBodyWrapper.errorMessage!!
                        // A message containing "User does't exist" logs the user out. Preferences
                        // are cleared, SplashActivity is started from the MainActivity instance,
                        // and that activity's task stack is finished. The check is a substring
                        // match on the server's exact wording.
                        if (message.contains("User does't exist")) {
                            App.userPreferences().clear()
                            val intent = Intent(MainActivity.instance, SplashActivity::class.java)
                            MainActivity.instance!!.startActivity(intent)
                            (MainActivity.instance as Activity).finishAffinity()
                        }
                        // Every other error comes back as BAD_REQUEST, carrying the server's
                        // message text whatever the real cause was.
                        ApiResult.Error(HttpStatusCode.BAD_REQUEST, message)
                    }
                } else {
                    // Non-2xx HTTP replies map to INTERNAL_SERVER_ERROR with a generic localized
                    // string; the body's own error text is not surfaced.
                    ApiResult.Error(
                        HttpStatusCode.INTERNAL_SERVER_ERROR,
                        App.appContext().getString(R.string.something_went_wrong)
                    )
                }
            }
        // postValue rather than setValue is used because this runs on an IO thread; the cache is
        // filled first so later getDefaultPickers calls skip the fetch.
        result.payload?.data?.let {
            defaultPicker = it
            defaultPickersLiveData.postValue(it)
        }
    }

    /**
     * Sends the same request and parsing as loadDefaultPickers, but returns the ApiResult to the
     * caller and never touches the cache or LiveData. This lets callers show error messages; the
     * missing-user logout still happens here.
     */
    suspend fun loadPickers(token: String): ApiResult<ResponseBody<DefaultPicker>> {

        val dataKey = "defaultPicker"
        val q = "query {$dataKey { genderPicker { id, value, valueFr }, agePicker { id, value, valueFr }, ethnicityPicker { id, value, valueFr }, familyPicker { id, value, valueFr }, heightsPicker { id, value, valueFr }, politicsPicker { id, value, valueFr }, religiousPicker { id, value, valueFr }, tagsPicker { id, value, valueFr }, zodiacSignPicker { id, value, valueFr } }}"
        return wrapApiResponse<ResponseBody<DefaultPicker>> {
            val query = q.toQueryJson()
            val response = graphqlApi.callApi(
                token = "Token $token",
                query
            )
            val responseJson = Gson().fromJson(response.body(), JsonObject::class.java)
            AppLogger.logTree.debug("Token: <hidden>")
            AppLogger.logTree.debug("Query: $q")
            AppLogger.logTree.verbose("Response: ${response.body()}")
            if (response.raw().isSuccessful) {
                var errorResponse: String? = null
                if (responseJson.has("errors")) {
                    val errors = responseJson.get("errors").asJsonArray
                    val jsonItem = errors[0].asJsonObject
                    errorResponse = jsonItem.get("message").asString
                }

                var dataResponse: DefaultPicker? = null

                if (responseJson.has("data") && !responseJson.get("data").isJsonNull) {
                    val data = responseJson.get("data")
                    if ((errorResponse.isNullOrEmpty() || !data.asJsonObject.has("sendMessage")) && errorResponse.isNullOrEmpty()) {
                        val gson = Gson()
                        val dataJsonObject = if (responseJson.get("data") is JsonObject) {
                            responseJson.get("data").asJsonObject
                                .get(dataKey)
                        } else {
                            responseJson.get("data").asJsonArray
                        }
                        dataResponse = gson.fromJson(
                            dataJsonObject,
                            DefaultPicker::class.java
                        )
                    }else{
                        Log.e("exceptionErrorRespnse",errorResponse!!)
                    }
                }

                val responseBodyWrapper: ResponseBody<DefaultPicker> = ResponseBody(dataResponse, errorResponse)
                AppLogger.logTree.info("Response: $responseBodyWrapper")

                if (responseBodyWrapper.errorMessage.isNullOrEmpty() && responseBodyWrapper.data != null) {
                    ApiResult.Success(HttpStatusCode.OK, responseBodyWrapper)
                } else {
                    val message = responseBodyWrapper.errorMessage!!
                    if (message.contains("User does't exist")) {
                        App.userPreferences().clear()
                        val intent = Intent(MainActivity.instance, SplashActivity::class.java)
                        MainActivity.instance!!.startActivity(intent)
                        (MainActivity.instance as Activity).finishAffinity()
                    }
                    ApiResult.Error(HttpStatusCode.BAD_REQUEST, message)
                }
            } else {
                ApiResult.Error(
                    HttpStatusCode.INTERNAL_SERVER_ERROR,
                    App.appContext().getString(R.string.something_went_wrong)
                )
            }
        }
    }

    /**
     * Takes no token and sends the fixed text "Token null" as the authorization value. Like
     * loadDefaultPickers, it fills the cache and LiveData on success.
     */
    @SuppressWarnings("unused")
    suspend fun loadDefaultPickersOld() {

        val dataKey = "defaultPicker"
        val q = "query {$dataKey { genderPicker { id, value, valueFr }, agePicker { id, value, valueFr }, ethnicityPicker { id, value, valueFr }, familyPicker { id, value, valueFr }, heightsPicker { id, value, valueFr }, politicsPicker { id, value, valueFr }, religiousPicker { id, value, valueFr }, tagsPicker { id, value, valueFr }, zodiacSignPicker { id, value, valueFr } }}"
        val result =
            wrapApiResponse<ResponseBody<DefaultPicker>> {
                val query = q.toQueryJson()
                val response = graphqlApi.callApi(
                    token = "Token null",
                    query
                )
                val responseJson = Gson().fromJson(response.body(), JsonObject::class.java)
                AppLogger.logTree.debug("Token: null")
                AppLogger.logTree.debug("Query: $q")
                AppLogger.logTree.verbose("Response: ${response.body()}")
                if (response.raw().isSuccessful) {
                    var errorResponse: String? = null
                    if (responseJson.has("errors")) {
                        val errors = responseJson.get("errors").asJsonArray
                        val jsonItem = errors[0].asJsonObject
                        errorResponse = jsonItem.get("message").asString
                    }

                    var dataResponse: DefaultPicker? = null

                    // This variant checks only that "data" is present, not that it is non-null as
                    // the other loaders do.
                    if (responseJson.has("data")) {
                        val data = responseJson.get("data")
                        if ((errorResponse.isNullOrEmpty() || !data.asJsonObject.has("sendMessage")) && errorResponse.isNullOrEmpty()) {
                            val gson = Gson()
                            val dataJsonObject = if (responseJson.get("data") is JsonObject) {
                                responseJson.get("data").asJsonObject
                                    .get(dataKey)
                            } else {
                                responseJson.get("data").asJsonArray
                            }
                            dataResponse = gson.fromJson(
                                dataJsonObject,
                                DefaultPicker::class.java
                            )
                        }else{
                            Log.e("exceptionErrorRespnse",errorResponse!!)
                        }
                    }

                    val responseBodyWrapper: ResponseBody<DefaultPicker> = ResponseBody(dataResponse, errorResponse)
                    AppLogger.logTree.info("Response: $responseBodyWrapper")

                    if (responseBodyWrapper.errorMessage.isNullOrEmpty() && responseBodyWrapper.data != null) {
                        ApiResult.Success(HttpStatusCode.OK, responseBodyWrapper)
                    } else {
                        val message = responseBodyWrapper.errorMessage!!
                        if (message.contains("User does't exist")) {
                            App.userPreferences().clear()
                            val intent = Intent(MainActivity.instance, SplashActivity::class.java)
                            MainActivity.instance!!.startActivity(intent)
                            (MainActivity.instance as Activity).finishAffinity()
                        }
                        ApiResult.Error(HttpStatusCode.BAD_REQUEST, message)
                    }
                } else {
                    ApiResult.Error(
                        HttpStatusCode.INTERNAL_SERVER_ERROR,
                        App.appContext().getString(R.string.something_went_wrong)
                    )
                }
            }
        // As in loadDefaultPickers, only parsed data reaches the cache and observers.
        result.payload?.data?.let {
            defaultPicker = it
            defaultPickersLiveData.postValue(it)
        }
    }

     /**
      * Reads userLanguageCode for the stored user id. On success it posts to languageCodeLiveData
      * and nothing else is stored.
      */
     suspend fun getUserSelectedLanguage(token: String) {
        // userId.first() in the query suspends until the stored preference flow emits once, so the
        // request uses whatever id is saved at that moment. JSONObject.quote also escapes quotes
        // and backslashes inside the id.
        val dataKey = "user"
        // The id is written quoted into the query text. dataKey "user" must match the field name
        // in this query for the data to be found.
        val q = "query {user(id: ${JSONObject.quote(App.userPreferences().userId.first())}) { userLanguageCode}}"
        val result =
            wrapApiResponse<ResponseBody<LanguageCodeData>> {
                val query = q.toQueryJson()
                val response = graphqlApi.callApi(
                    token = "Token $token",
                    query
                )
                val responseJson = Gson().fromJson(response.body(), JsonObject::class.java)
                AppLogger.logTree.debug("Token: <hidden>")
                AppLogger.logTree.debug("Query: $q")
                AppLogger.logTree.verbose("Response: ${response.body()}")
                // Same checks as the picker loaders: a 2xx status is still inspected for a GraphQL
                // "errors" array.
                if (response.raw().isSuccessful) {
                    var errorResponse: String? = null
                    if (responseJson.has("errors")) {
                        val errors = responseJson.get("errors").asJsonArray
                        val jsonItem = errors[0].asJsonObject
                        errorResponse = jsonItem.get("message").asString
                    }

                    var dataResponse: LanguageCodeData? = null

                    if (responseJson.has("data") && !responseJson.get("data").isJsonNull) {
                        val data = responseJson.get("data")
                        // Any collected error message skips parsing; the reply is then handled as
                        // an error below.
                        if ((errorResponse.isNullOrEmpty() || !data.asJsonObject.has("sendMessage")) && errorResponse.isNullOrEmpty()) {
                            val gson = Gson()
                            // For a reply like {"data":{"user":{...}}}, the inner user object is
                            // what Gson maps into LanguageCodeData.
                            val dataJsonObject = if (responseJson.get("data") is JsonObject) {
                                responseJson.get("data").asJsonObject
                                    .get(dataKey)
                            } else {
                                responseJson.get("data").asJsonArray
                            }
                            dataResponse = gson.fromJson(
                                dataJsonObject,
                                LanguageCodeData::class.java
                            )
                        }else{
                            Log.e("exceptionErrorRespnse",errorResponse!!)
                        }
                    }

                    val responseBodyWrapper: ResponseBody<LanguageCodeData> = ResponseBody(dataResponse, errorResponse)
                    AppLogger.logTree.info("Response: $responseBodyWrapper")

                    // A user record with no fields still yields non-null data here, since Gson
                    // builds the object from an empty JSON object.
                    if (responseBodyWrapper.errorMessage.isNullOrEmpty() && responseBodyWrapper.data != null) {
                        ApiResult.Success(HttpStatusCode.OK, responseBodyWrapper)
                    } else {
                        val message = responseBodyWrapper.errorMessage!!
                        // The same logout path as the picker loaders applies, so a deleted account
                        // found during the language lookup also returns to SplashActivity.
                        if (message.contains("User does't exist")) {
                            App.userPreferences().clear()
                            val intent = Intent(MainActivity.instance, SplashActivity::class.java)
                            MainActivity.instance!!.startActivity(intent)
                            (MainActivity.instance as Activity).finishAffinity()
                        }
                        ApiResult.Error(HttpStatusCode.BAD_REQUEST, message)
                    }
                } else {
                    ApiResult.Error(
                        HttpStatusCode.INTERNAL_SERVER_ERROR,
                        App.appContext().getString(R.string.something_went_wrong)
                    )
                }
            }
        // Only a successful result posts; a failure leaves the previously posted language in place
        // for existing observers.
        result.payload?.data?.let {
            languageCodeLiveData.postValue(it)
        }
    }
}
