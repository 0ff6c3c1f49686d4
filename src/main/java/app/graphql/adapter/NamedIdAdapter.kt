/*
 * Reads and writes the room reference of the chat messages query, where both id and name are
 * required strings.
 */
package app.graphql.adapter

import app.graphql.GetChatMessagesByRoomIdQuery.RoomId
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NamedIdAdapter: Adapter<RoomId> {
    val FIELD_NAMES = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoomId {
        var _id: String? = null
        var _name: String? = null

        // The two fields may arrive in either order. The loop ends when selectName no longer
        // matches id or name, and the return asserts that both were seen, so {"id":"r1"} with no
        // name throws NullPointerException.
        while(true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                else ->
                    return RoomId(
                        id = _id!!,
                        name = _name!!)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                        value: RoomId) {
        // Writing emits only name/value pairs, so the caller must open and close the surrounding
        // object.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
