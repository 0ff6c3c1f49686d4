/*
 * Holds the signed-in user's details and the coin price list for the app, loading both through
 * GraphQL calls on graphqlApi. A fetched user is written to UserDao and cached in currentUser and
 * currentUserLiveData, which the loadCurrentUser and getCurrentUser paths all update. Coin prices
 * build up in the shared coinPrices list; getCoinPricess clears it before reloading, while
 * loadCoinPrices alone only appends. The remaining methods each send one request: a report, logout
 * token updates, a language lookup, a PayPal order, a chat room deletion, and a story upload
 * through an Apollo client.
 */
package com.i69.data.remote.repository

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.graphql.ScheduleStoryMutation
import app.user.db.UserDao
import com.apollographql.apollo3.api.Upload
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.i69.data.enums.HttpStatusCode
import com.i69.data.models.DeleteChatRoom
import com.i69.data.models.Id
import com.i69.data.models.LanguageCodeData
import com.i69.data.models.User
import com.i69.data.remote.api.GraphqlApi
import com.i69.data.remote.responses.CoinPrice
import com.i69.data.remote.responses.ResponseBody
import com.i69.isyxtinine.R
import com.i69.singleton.App
import com.i69.ui.screens.SplashActivity
import com.i69.ui.screens.main.MainActivity
import com.i69.utils.ApiResult
import com.i69.utils.createClient
import com.i69.utils.toQueryJson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging.AppLogger
import org.json.JSONObject

class UserDetailsRepository(

    internal val graphqlApi: GraphqlApi,
    private val userUpdateRepository: UserUpdateRepository,
    private val userDao: UserDao,
    private val context: Context

) {

    /**
     * Shared list that loadCoinPrices appends to without clearing, so two loads in a row hold each
     * price twice unless getCoinPricess clears it first.
     */
    val coinPrices =  mutableListOf<CoinPrice>()
    /**
     * Receives the same list instance as coinPrices, not a copy, so later changes to that list
     * show through this value.
     */
    internal val coinPricesLiveData = MutableLiveData<MutableList<CoinPrice>>()

    internal val currentUserLiveData = MutableLiveData<User>()
    /**
     * Null until a fetch succeeds; the first getCurrentUser overload fetches whenever this is
     * still null.
     */
    internal var currentUser: User? = null

    suspend fun loadCoinPrices() {

        // Asks for the four CoinPrice fields only and sends no variables.
        val jsonQuery = "query {getCoinPrices { coinsCount, originalPrice, discountedPrice, currency }}"

        try {

            // API call for coin prices
            val response = graphqlApi.callApi("Token null",jsonQuery.toQueryJson())


            // Any missing field or wrong JSON shape below throws, and the catch at the end
            // swallows it.
            val map = Gson().fromJson(response.body(), JsonObject::class.java)

            AppLogger.debug("Query: $jsonQuery")
            AppLogger.info("Result: ${response.body()}")
            // A non-2xx response leaves both the list and the LiveData unchanged.
            if (response.raw().isSuccessful) {
                // Handle Data

                val datae = map.get("data").asJsonObject
                // The prices are expected as an array; each element maps onto one CoinPrice.
                val gs = datae.get("getCoinPrices").asJsonArray

                for (elem in gs)
                {
                    var c = Gson().fromJson(elem, CoinPrice::class.java);
                    coinPrices.add(c)
                }

                // Errors are checked only after the list is filled. A body with both data and
                // errors still grows coinPrices but posts nothing.
                var serverErrorMessage: String? = null
                // Handle Errors
                if (map.has("errors")) {
                    serverErrorMessage =
                        map.get("errors").asJsonArray.get(0).asJsonObject.get("message").asString
                }

                if (serverErrorMessage.isNullOrEmpty()) {
                    coinPricesLiveData.postValue(coinPrices)
                }
            }
        } catch (ex: Exception) {
            // Failures reach the caller only as an unchanged or partly filled list; nothing is
            // rethrown.
            ex.printStackTrace()
        }
    }

    suspend fun loadCurrentUser() {

        // The stored id and token name the current session's user; a null result leaves the
        // cached user and LiveData untouched.
        val preferences = App.getUserPreferences()
        // first() suspends until each preference flow emits, so the fetch waits for the stored id
        // and token.
        fetchUser(userId = preferences.userId.first(), token = preferences.userToken.first())?.let {
            currentUser = it
            currentUserLiveData.postValue(it)
        }
    }

    suspend fun logOut(userId: String, token: String) {
        // Runs before the OneSignal update. If it throws, the second update never runs.
        userUpdateRepository.updateFirebasrToken(currentUserId = userId, firebaseToken = "log_out",  token = token)

        // Force update player id to "log_out" to logout user from onesignal
        userUpdateRepository.updateOneSignalPlayerId(currentUserId = userId,  playerId = "log_out",  token = token)
    }

    /**
     * Sends any mutation the caller builds and reads the Id under the operation key of data. The
     * result is Success2 only when there is no server error and data parsed.
     */
    suspend fun reportUser(
        token:String,
        operation: String,
        queryString: String,
    ): ApiResult<Id>  {

        try {
            val response = graphqlApi.callApi(token, queryString.toQueryJson())
            // Only the first entry of errors is read below; later messages are dropped.
            val map = Gson().fromJson(response.body(), JsonObject::class.java)

            AppLogger.debug("Token: $token")
            AppLogger.debug("Query: $queryString")
            AppLogger.info("Response: ${response.body()}")

            val responseCode = response.raw().code
            val responseBody = response.body()

            // A non-2xx HTTP code skips the body and returns the generic localized error.
            if (response.raw().isSuccessful) {
                var serverErrorMessage: String? = null
                // Handle Errors
                if (map.has("errors")) {
                    serverErrorMessage =
                        map.get("errors").asJsonArray.get(0).asJsonObject.get("message").asString
                }

                var data: Id? = null

                // Without a data key, data stays null and the call ends in the error branch.
                if (map.has("data")) {

                    var msg = map.get("data").toString()
                    val datae = map.get("data")


                    // A server error alongside a sendMessage object in data still gives no Id.
                    if (!serverErrorMessage.isNullOrEmpty() && datae.isJsonObject && datae.asJsonObject.has("sendMessage") ) {

                        Log.e("exceptionErrorRespnse", serverErrorMessage!!)
                        data = null
                    }
                    else if(serverErrorMessage.isNullOrEmpty()) {

                        // With data as an object, the Id comes from its operation field. Otherwise
                        // data is read as an array, and JSON null there throws into the catch.
                        if (map.get("data") is JsonObject) {

                            data = Gson().fromJson(map.get("data").asJsonObject.get(operation), Id::class.java)
                        } else {
                            data = Gson().fromJson(map.get("data").asJsonArray, Id::class.java)
                        }
                    } else {

                        Log.e("exceptionErrorRespnse", serverErrorMessage!!)
                        data = null
                    }
                }

                val responseBody = ResponseBody(data, serverErrorMessage)

                AppLogger.verbose("Response: $responseBody")

                if (responseBody.errorMessage.isNullOrEmpty() && responseBody.data != null) {
                    return ApiResult.Success2(
                        HttpStatusCode.OK,
                        responseBody
                    )
                } else {

                    // Matches the server text exactly. On a match it clears stored preferences,
                    // opens SplashActivity and finishes the task, which needs
                    // MainActivity.activityContext to be set.
                    if (responseBody.errorMessage!!.contains("User does't exist")) {
                        App.getUserPreferences().clear()
                            MainActivity.activityContext!!.startActivity(Intent(MainActivity.activityContext, SplashActivity::class.java))
                            (MainActivity.activityContext as Activity).finishAffinity()
                    }

                    // The server's own message goes back with BAD_REQUEST.
                    return ApiResult.Error(
                        HttpStatusCode.BAD_REQUEST,
                        responseBody.errorMessage!!
                    )
                }

            } else {
                return ApiResult.Error(
                    HttpStatusCode.INTERNAL_SERVER_ERROR,
                    App.getAppContext().getString(R.string.something_went_wrong)
                )
            }

        } catch (ex: Exception) {
            ex.printStackTrace()

            // Appends the exception's text to the generic message, e.g. "<something went wrong>
            // java.io.IOException: …".
            return ApiResult.Error(
                HttpStatusCode.INTERNAL_SERVER_ERROR,
                "${App.getAppContext().getString(R.string.something_went_wrong)} $ex"
            )
        }
    }

    /**
     * Fetches the user from the backend and keeps the row in the local database; without an id
     * there is no user to fetch.
     */
    suspend fun fetchUser(userId: String?, token: String?): User? {
        // Returns before any network call, so nothing is cached or stored.
        if (userId == null) return null
        // JSONObject.quote escapes the id into a GraphQL string literal, so quotes in it cannot
        // break the query.
        val result = graphqlApi.callQuery(
            token,
            "query {user(id: ${JSONObject.quote(userId)}) { id, username, fullName, email, gender, age, ageValue, height, heightValue, about, " +
                    "avatarIndex, location, familyPlans, religion, politics, zodiacSign, ethnicity, interestedIn, tags, " +
                    "purchaseCoins, giftCoins, isOnline, photosQuota, userLanguageCode, avatarPhotos { id, url, type }, " +
                    "education, work, music, movies, tvShows, sportsTeams, books, planname, followersCount, followingCount, " +
                    "userAttrTranslation { id, name }, likes { id, username, fullName, avatarPhotos { id, url, type } }, " +
                    "canPostMoment, canPostStory, canScheduleMoment, canScheduleStory, hasMomentQuota, hasStoryQuota, " +
                    "blockedUsers { id, username, fullName, avatarPhotos { id, url, type } } }}",
            "user", User::class.java
        )
        // A session the server refuses (InvalidOrExpiredToken) ends, as the shell's other loads end it.
        if (result.message == "Invalid or expired token") MainActivity.instance?.handleExpiredToken()
        // The expired-token check above has already run even when this returns null. A null result
        // skips the database write.
        val user = result.data?.data ?: return null
        // The row is stored before the user is returned, so callers see a user already saved
        // locally.
        userDao.insertUser(user)
        return user
    }

    /**
     * Unlike the no-argument loadCurrentUser, this leaves currentUser and currentUserLiveData
     * alone; the getCurrentUser overloads update them.
     */
    suspend fun loadCurrentUser(userId: String?, token: String?): User? = fetchUser(userId, token)

    /**
     * The shared LiveData of the signed-in user; the user is fetched when none is loaded yet or
     * when [callApi] asks for a fresh copy.
     */
    fun getCurrentUser(viewModelScope: CoroutineScope, userId: String, token: String, callApi: Boolean): MutableLiveData<User> {
        // Returns the LiveData at once. A fetched user arrives later through postValue on the IO
        // thread.
        if (callApi || currentUser == null) viewModelScope.launch(Dispatchers.IO) {
            val user = loadCurrentUser(userId, token)
            user?.let {
                currentUser = it
                currentUserLiveData.postValue(it)
            }
        }
        return currentUserLiveData
    }

    /**
     * Fetches on every call and posts the user to both the repository's LiveData and the caller's.
     */
    fun getCurrentUser(viewModelScope: CoroutineScope, userId: String, token: String, currentUserLiveData: MutableLiveData<User>) {
        viewModelScope.launch(Dispatchers.IO) {
            val user = loadCurrentUser(userId, token)
            user?.let {
                currentUser = it
                // The qualified this is needed because the parameter has the same name as the
                // field.
                this@UserDetailsRepository.currentUserLiveData.postValue(it)
                currentUserLiveData.postValue(currentUser)
            }
        }
    }

    /**
     * Asks only for userLanguageCode. It neither stores the row nor checks for an expired token.
     */
    suspend fun fetchLanguage(userId: String?, token: String?): ApiResult<ResponseBody<LanguageCodeData>> =
        graphqlApi.callQuery(
            token, "query {user(id: ${JSONObject.quote(userId)}) { userLanguageCode }}", "user", LanguageCodeData::class.java
        )

    /**
     * Returns the shared list itself, which stays empty if the reload failed.
     */
    suspend fun getCoinPricess(): MutableList<CoinPrice> {
        coinPrices.clear()
        loadCoinPrices()
        return coinPrices
    }

    /**
     * Loads the coin prices into coinPrices; [onResult] gets null once they are there.
     */
    fun loadUserDetails(serverUrl: String, viewModelScope: CoroutineScope, onResult: (String?) -> Unit) {
        // Runs on the caller's scope; onResult fires only if getCoinPriceBlock calls back.
        viewModelScope.launch {
            getCoinPriceBlock(this@UserDetailsRepository, serverUrl) { onResult(null) }
        }
    }

    /**
     * Forwards the order request to requestPaypalOrder and discards its result, so callers get
     * nothing back.
     */
    fun createPaypalOrder(viewModelScope: CoroutineScope, amount: Float, currency: String, token: String) {
        viewModelScope.launch {
            requestPaypalOrder(amount, currency, token)
        }
    }

    /**
     * The amount goes in as Float's text form, e.g. 9.99f becomes 9.99. The currency is quoted as
     * a string literal.
     */
    suspend fun requestPaypalOrder(amount: Float, currency: String, token: String) =
        graphqlApi.callQuery(
            token, "mutation {paypalCreateOrder(amount: $amount, currency: ${JSONObject.quote(currency)}) {id}}",
            "paypalCreateOrder", Id::class.java
        )

    /**
     * roomId is an Int, so it goes into the query without quoting.
     */
    suspend fun deleteChatRoom(token: String?, roomId: Int): ApiResult<ResponseBody<DeleteChatRoom>> =
        graphqlApi.callQuery(token, "mutation {deleteChatRoom(roomId: $roomId) {message}}", "deleteChatRoom", DeleteChatRoom::class.java)

    /**
     * Uses an Apollo client built for this call rather than graphqlApi, and returns the Apollo
     * response unchanged.
     */
    suspend fun scheduleStory(file: Upload, publishAt: String, token: String) =
        createClient(context, token, true).mutation(ScheduleStoryMutation(file, publishAt)).execute()
}
