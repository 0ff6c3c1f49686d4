/*
 * Wraps one source as a flow whose id picks, at collect time, how the source becomes values: 0 and
 * 1 read the user id or the integer chat user id from each Preferences snapshot, 2 concatenates
 * inner flows in order, 3 drops nulls, and any other id emits the source once.
 */
package com.i69.data.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.map

class PreferencesFlowMapper(
    private val `this`: Any?,
    private val id: Int
) : Flow<Any?> {
    // The id selects how the wrapped source is turned into emitted values.
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (id) {
            0 -> {
                // A missing key yields null rather than skipping the snapshot.
                val data = (`this` as Flow<Preferences>).map {
                    it[UserPreferences.USER_ID_KEY]
                }
                data.collect(collector)
            }
            1 -> {
                val data = (`this` as Flow<Preferences>).map { it[UserPreferences.CHAT_USER_ID_KEY] }
                data.collect(collector)
            }
            2 -> {
                (`this` as Flow<Flow<Any?>>).flattenConcat().collect(collector)
            }
            3 -> {
                (`this` as Flow<Any?>).filterNotNull().collect(collector)
            }
            else -> {
                // The source is a plain value emitted once.
                collector.emit(`this`)
            }
        }
    }
}
