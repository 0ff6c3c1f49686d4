/*
 * Reads and writes a GetAllRoomsQuery.RoomId as a JSON object holding one required string, id.
 */
package app.graphql.adapter

import app.graphql.GetAllRoomsQuery.RoomId
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdAdapter : Adapter<RoomId> {
    val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoomId {
        var id: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // id!! throws when the object had no id, so a RoomId is never built with a null id.
        return RoomId(id!!)
    }

    /**
     * Writes only the name and value. The enclosing braces come from whatever wraps this adapter,
     * such as obj().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RoomId) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
