/*
 * Maps the broadcast-message query result to and from JSON. Its one "broadcast" field is delegated
 * to BroadcastAdapter inside nullable and object wrappers.
 */
package app.graphql.adapter

import app.graphql.GetBroadcastMessageQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object BroadcastAdapter2 : Adapter<GetBroadcastMessageQuery.Data> {
    val RESPONSE_NAMES = listOf("broadcast")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBroadcastMessageQuery.Data {
        var broadcast: GetBroadcastMessageQuery.BroadcastItem? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() turns a JSON null into a null broadcast before BroadcastAdapter is
                // reached. obj() consumes the braces around the nested object.
                0 -> broadcast = BroadcastAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetBroadcastMessageQuery.Data(
            broadcast = broadcast
        )
    }

    /**
     * Emits only the name and its value, so the caller is responsible for the braces around them.
     * A null broadcast is written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBroadcastMessageQuery.Data) {
        writer.name("broadcast")
        BroadcastAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.broadcast)
    }
}
