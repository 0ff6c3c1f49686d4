/*
 * Each collect starts a fresh collection of source and maps every Preferences snapshot to the
 * chosen value. Any id other than 1 selects the token, and the chat user id is turned into text
 * with toString.
 */
package com.i69.billing

import androidx.datastore.preferences.core.Preferences
import com.i69.data.preferences.UserPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * A stored login value as text: id 1 the chat user id, id 2 the user token; null while unset.
 */
class BillingStringFlow(
    private val source: Flow<Preferences>,
    private val id: Int
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        when (id) {
            1 -> source.map { it[UserPreferences.CHAT_USER_ID_KEY]?.toString() }.collect(collector)
            else -> source.map { it[UserPreferences.USER_TOKEN_KEY] }.collect(collector)
        }
    }
}
