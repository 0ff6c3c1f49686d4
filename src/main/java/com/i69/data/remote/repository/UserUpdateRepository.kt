/*
 * Most profile changes go through the private updateProfile, which wraps a field list in the
 * updateProfile mutation and reads back only the id; the public methods just build that field
 * list. Account and photo deletion, blocking and location messages are separate mutations through
 * callQuery. Tags come back as LiveData, and photo uploads and languages use the REST Api.
 * firebaseToken is shared in-memory state: updateFirebaseToken only stores it, and
 * updateFirebasrToken sends a token to the server.
 */
package com.i69.data.remote.repository

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.i69.data.models.Id
import com.i69.data.models.IdWithValue
import com.i69.data.models.LanguageNewModel
import com.i69.data.models.User
import com.i69.data.remote.api.Api
import com.i69.data.remote.api.GraphqlApi
import com.i69.data.remote.responses.DefaultPicker
import com.i69.data.remote.responses.ImageResult
import com.i69.data.remote.responses.ResponseBody
import com.i69.utils.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Changes to the signed-in user's profile and settings: GraphQL mutations through [graphqlApi],
 * photo uploads and the language list through the REST [api].
 */
@Singleton
class UserUpdateRepository @Inject constructor(
    private val graphqlApi: GraphqlApi,
    private val api: Api
) {
    /** The push token the device got at start, before any user may be signed in. */
    var firebaseToken: String? = null

    /**
     * fields is pasted into the argument list as raw GraphQL, so every caller must quote its own
     * strings, as the JSONObject.quote calls below do. Only userId is quoted here.
     */
    private suspend fun updateProfile(userId: String?, token: String?, fields: String) =
        graphqlApi.callQuery(token, "mutation {updateProfile(id: ${JSONObject.quote(userId)}, $fields) {id}}", "updateProfile", Id::class.java)

    suspend fun updateOnlineStatus(userId: String, chatUserId: String, onlineStatus: Boolean) =
        updateProfile(userId, null, "isOnline: $onlineStatus")

    /**
     * Only stores the token in memory. Nothing goes to the server until updateFirebasrToken is
     * called for a signed-in user.
     */
    fun updateFirebaseToken(firebaseToken: String) {
        this.firebaseToken = firebaseToken
    }

    suspend fun updateFirebasrToken(currentUserId: String, firebaseToken: String, token: String) =
        updateProfile(currentUserId, token, "fcmRegistrationId: ${JSONObject.quote(firebaseToken)}")

    suspend fun updateOneSignalPlayerId(currentUserId: String, playerId: String, token: String) =
        updateProfile(currentUserId, token, "onesignalPlayerId: ${JSONObject.quote(playerId)}")

    /**
     * Strings go through JSONObject.quote, and lists through Gson's JSON text, which for lists of
     * strings or numbers is also GraphQL list syntax. Other fields are pasted as Kotlin prints
     * them, so a null age becomes the literal null. For example, gender 1 and age null send
     * "gender: 1, age: null".
     */
    suspend fun updateProfile(user: User, token: String): ApiResult<ResponseBody<Id>> {
        val gson = Gson()
        return updateProfile(
            user.id, token, "fullName: ${JSONObject.quote(user.fullName)}, gender: ${user.gender}, " +
                    "age: ${user.age}, height: ${user.height}, about: ${JSONObject.quote(user.about)}, " +
                    "interestedIn: ${gson.toJson(user.interestedIn)}, tags: ${gson.toJson(user.tags)}, " +
                    "familyPlans: ${user.familyPlans}, religion: ${user.religion}, politics: ${user.politics}, " +
                    "zodiacSign: ${user.zodiacSign}, ethnicity: ${user.ethnicity}, " +
                    "education: ${JSONObject.quote(user.education)}, work: ${JSONObject.quote(user.work)}, " +
                    "sportsTeams: ${gson.toJson(user.sportsTeams)}, movies: ${gson.toJson(user.movies)}, " +
                    "music: ${gson.toJson(user.music)}, books: ${gson.toJson(user.books)}, " +
                    "tvShows: ${gson.toJson(user.tvShows)}"
        )
    }

    suspend fun updateLanguage(languageCode: String, userId: String, token: String) =
        updateProfile(userId, token, "userLanguageCode: ${JSONObject.quote(languageCode)}")

    suspend fun updateLanguageId(languageId: Int, userId: String, token: String) =
        updateProfile(userId, token, "language: $languageId")

    /**
     * Gson writes the array as a JSON list, keeping null entries; arrayOf(1.5, null) becomes
     * [1.5,null].
     */
    suspend fun updateLocation(userId: String, token: String, location: Array<Double?>) =
        updateProfile(userId, token, "location: ${Gson().toJson(location)}")

    /**
     * A separate mutation from updateProfile, also reading back only the id.
     */
    suspend fun deleteProfile(userId: String, token: String) =
        graphqlApi.callQuery(token, "mutation {deleteAccount(id: ${JSONObject.quote(userId)}) {id}}", "deleteAccount", Id::class.java)

    /** Deletes the user's photo at [url] on the server. */
    suspend fun deletePhoto(token: String, url: String) =
        graphqlApi.callQuery(token, "mutation {deletePhoto(url: ${JSONObject.quote(url)}) {id}}", "deletePhoto", Id::class.java)

    suspend fun blockUser(token: String?, currentUserId: String?, blockedUserId: String?) =
        graphqlApi.callQuery(
            token, "mutation {blockUser(id: ${JSONObject.quote(blockedUserId)}) {id}}",
            "blockUser", Id::class.java
        )

    suspend fun unblockUser(token: String, currentUserId: String, blockedUserId: String) =
        graphqlApi.callQuery(
            token, "mutation {unblockUser(id: ${JSONObject.quote(blockedUserId)}) {id}}",
            "unblockUser", Id::class.java
        )

    /** Sends the point "lat,lon" to the chat room as a location message. */
    suspend fun shareLocation(location: String, roomId: Int, locationKey: String, token: String) =
        graphqlApi.callQuery(
            token, "mutation {sendMessage(messageStr: ${JSONObject.quote(location)}, roomId: $roomId, messageType: \"location\") {message {id}}}",
            "sendMessage", Any::class.java
        )

    /** The users [userId] likes. */
    suspend fun updateUserLikes(userId: String, likes: ArrayList<String>, token: String) =
        updateProfile(userId, token, "likes: ${Gson().toJson(likes)}")

    /**
     * Returns at once. The LiveData gets the tag list only if the query succeeds and has no value
     * at all after a failure.
     */
    fun getTags(coroutineScope: CoroutineScope, token: String): MutableLiveData<List<IdWithValue>> {
        val tags = MutableLiveData<List<IdWithValue>>()
        coroutineScope.launch {
            val result = graphqlApi.callQuery(
                token, "query {defaultPicker { tagsPicker { id, value, valueFr } }}", "defaultPicker", DefaultPicker::class.java
            )
            result.data?.data?.let { tags.postValue(it.tagsPicker) }
        }
        return tags
    }

    suspend fun getLanguages(): Response<LanguageNewModel> = api.getLanguages()

    suspend fun uploadImage2(userId: String, token: String, file: File, type: String): Response<ImageResult> =
        api.uploadImage(
            "Token $token", userId,
            MultipartBody.Part.createFormData("photo", file.name, file.asRequestBody("image/*".toMediaTypeOrNull())),
            type.toRequestBody("text/plain".toMediaTypeOrNull())
        )

    /**
     * Only wraps the path in a File; OkHttp reads the file when it writes the request body.
     */
    suspend fun uploadImage(userId: String, token: String, filePath: String, type: String) =
        uploadImage2(userId, token, File(filePath), type)
}
