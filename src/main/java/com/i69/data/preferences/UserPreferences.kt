/*
 * Keeps the user's id, token, name and chat user id in one Preferences DataStore, exposing reads
 * as flows over dataStore.data and writes as suspending edits. The id and token flows re-emit on
 * every store change, with null for an absent key, so after clear() they emit null.
 */
package com.i69.data.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.i69.billing.BillingStringFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UserPreferences(val dataStore: DataStore<Preferences>) {
    /**
     * The getter is renamed for the JVM so it does not clash with getUserId() below; the cast
     * holds because mapper id 0 emits only String?.
     */
    @Suppress("UNCHECKED_CAST")
    @get:JvmName("userIdFlow")
    val userId: Flow<String?>
        get() {
            return PreferencesFlowMapper(dataStore.data, 0) as Flow<String?>
        }

    val userLoginIdFlow: Flow<String?>
        get() = userId

    val userToken: Flow<String?>
        get() = flow { dataStore.data.collect(UserTokenCollector(this)) }

    /**
     * Renamed for the JVM to avoid clashing with getChatUserId().
     */
    @get:JvmName("chatUserIdFlow")
    val chatUserId: BillingStringFlow
        get() {
            // Its readers (BaseBindingFragment.readUserEmail, the language update) send it as the
            // user's token, and nothing stores a separate chat user id: it is the token flow.
            return BillingStringFlow(dataStore.data, 2)
        }

    fun getUserId(): Flow<String?> = userId

    fun getChatUserId(): BillingStringFlow = chatUserId

    fun getBillingString(): BillingStringFlow = BillingStringFlow(dataStore.data, 2)

    fun stringFlow(): BillingStringFlow = getBillingString()

    suspend fun clear() {
        dataStore.edit {
            it.clear()
        }
    }

    suspend fun saveUserIdToken(userId: String, token: String, name: String) {
        // One edit writes all three keys together, so readers never see a new id with an old
        // token.
        dataStore.edit {
            it[USER_ID_KEY] = userId
            it[USER_TOKEN_KEY] = token
            it[USER_NAME_KEY] = name
        }
    }

    suspend fun saveChatUserId(chatUserId: Int) {
        dataStore.edit {
            it[CHAT_USER_ID_KEY] = chatUserId
        }
    }

    companion object {
        val USER_ID_KEY = stringPreferencesKey("user_id")
        val USER_TOKEN_KEY = stringPreferencesKey("user_token")
        val CHAT_USER_ID_KEY = intPreferencesKey("chat_user_id")
        val USER_NAME_KEY = stringPreferencesKey("user_name")
    }

}
