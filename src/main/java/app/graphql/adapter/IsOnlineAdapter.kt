/*
 * Converts the top-level data of IsOnlineQuery, whose single nullable isOnline field is passed to
 * OnlineStatusAdapter. obj() makes that adapter read and write the nested braces, and nullable()
 * maps JSON null to null and back. As a result, an absent isOnline and a null isOnline both end up
 * as isOnline = null.
 */
package app.graphql.adapter

import app.graphql.IsOnlineQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** Reads and writes the data of [IsOnlineQuery]. */
object IsOnlineAdapter : Adapter<IsOnlineQuery.Data> {
    /**
     * With a single entry, selectName returns 0 for isOnline, and any other result ends the read
     * loop.
     */
    val RESPONSE_NAMES = listOf("isOnline")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IsOnlineQuery.Data {
        var _isOnline: IsOnlineQuery.IsOnline? = null


        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _isOnline = OnlineStatusAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return IsOnlineQuery.Data(
            isOnline = _isOnline,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IsOnlineQuery.Data) {
        writer.name("isOnline")
        OnlineStatusAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.isOnline)
    }
}
