/*
 * Converts a broadcast item between its JSON object form and
 * GetBroadcastMessageQuery.BroadcastItem, treating all three fields as optional strings. fromJson
 * and toJson depend on RESPONSE_NAMES keeping the same field order as the when branches, and both
 * expect the caller to have already opened the enclosing JSON object.
 */
package app.graphql.adapter

import app.graphql.GetBroadcastMessageQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BroadcastAdapter : Adapter<GetBroadcastMessageQuery.BroadcastItem> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBroadcastMessageQuery.BroadcastItem {
        var broadcastContent: String? = null
        var broadcastTimestamp: String? = null
        var unread: String? = null

        // selectName returns the index of the next field in RESPONSE_NAMES, and the loop stops
        // when it returns a value outside 0..2 at the end of the object. For
        // {"unread":"1","broadcastContent":"Hi"} it returns 2, then 0, so broadcastTimestamp stays
        // null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> broadcastContent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> broadcastTimestamp = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> unread = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetBroadcastMessageQuery.BroadcastItem(broadcastContent = broadcastContent, broadcastTimestamp = broadcastTimestamp, unread = unread)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBroadcastMessageQuery.BroadcastItem) {
        writer.name("broadcastContent")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.broadcastContent)
        writer.name("broadcastTimestamp")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.broadcastTimestamp)
        writer.name("unread")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.unread)
    }

    val RESPONSE_NAMES = listOf("broadcastContent", "broadcastTimestamp", "unread")
}
