/*
 * Converts the LastOnline entry of GetLastOnlineQuery, made of an id and a lastSeen string,
 * between JSON and its Kotlin class. Both fields go through NullableStringAdapter and neither is
 * forced with !!, so an empty object still builds an entry with two nulls.
 */
package app.graphql.adapter

import app.graphql.GetLastOnlineQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Reads and writes the last online entry of [GetLastOnlineQuery]. */
object IdLastSeenAdapter : Adapter<GetLastOnlineQuery.LastOnline> {
    val RESPONSE_NAMES = listOf(
    "id",
        "lastSeen"
    )

    /**
     * Example: {"id":"42","lastSeen":"x"} makes selectName return 0 and then 1, storing both
     * strings, after which -1 ends the loop. lastSeen is kept as the raw string and is not parsed.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLastOnlineQuery.LastOnline {
        var id: String? = null
        var lastSeen: String? = null
        
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lastSeen = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetLastOnlineQuery.LastOnline(
            id = id,
            lastSeen = lastSeen
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLastOnlineQuery.LastOnline) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("lastSeen")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastSeen)
    }
}
