package app.graphql.adapter

import app.graphql.IsOnlineQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** Reads and writes the data of [IsOnlineQuery]. */
object IsOnlineAdapter : Adapter<IsOnlineQuery.IsOnlineData> {
    /**
     * Index 0 in fromJson corresponds to this single name.
     */
    val RESPONSE_NAMES = listOf("isOnline")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IsOnlineQuery.IsOnlineData {
        var _isOnline: IsOnlineQuery.IsOnlineField? = null


        // The loop stops when no further listed name matches.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() lets a JSON null give a null isOnline instead of failing inside the
                // nested adapter.
                0 -> _isOnline = OnlineStatusAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without the field yields data with a null isOnline.
        return IsOnlineQuery.IsOnlineData(
            isOnline = _isOnline,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IsOnlineQuery.IsOnlineData) {
        writer.name("isOnline")
        OnlineStatusAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.isOnline)
    }
}
