/*
 * Adapts a Preferences collector to pass on just the stored user name, or null when none is saved.
 */
package com.i69.data.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserNameCollector(private val downstream: FlowCollector<String?>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[UserPreferences.USER_NAME_KEY])
    }
}
