/*
 * Unwraps a room edge of the all-rooms query to its optional node, which ConversationAdapter
 * parses as an object.
 */
package app.graphql.adapter

import app.graphql.GetAllRoomsQuery.RoomEdge
import app.graphql.GetAllRoomsQuery.RoomNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NodeWrapperAdapter4: Adapter<RoomEdge> {
    val FIELD_NAMES = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoomEdge {
        var _node: RoomNode? = null

        // With a single listed field, index 0 means node was found. A repeat overwrites the
        // earlier value, and an edge with no node yields RoomEdge(node = null).
        while(reader.selectName(FIELD_NAMES) == 0) {
            _node = ConversationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        return RoomEdge(node = _node)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                        value: RoomEdge) {
        writer.name("node")
        // Uses the same obj().nullable() chain as reading, so a null node is written as JSON null.
        ConversationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
}
