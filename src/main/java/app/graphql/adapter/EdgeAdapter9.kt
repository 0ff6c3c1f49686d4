/*
 * Maps a rooms-query edge between JSON and GetparticularRoomsQuery.Edge, handing the node object
 * to MessageAdapter10 and wrapping it in nullable() so that a JSON null becomes a null node.
 */
package app.graphql.adapter

import app.graphql.GetparticularRoomsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Edge of GetparticularRoomsQuery; the node is optional, so an edge with null or no node still
 * decodes.
 */
object EdgeAdapter9 : Adapter<GetparticularRoomsQuery.Edge> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetparticularRoomsQuery.Edge {
        var node: GetparticularRoomsQuery.Node? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // If the node field appears more than once, the later value overwrites the earlier
                // one, because each pass simply reassigns node.
                0 -> node = MessageAdapter10.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetparticularRoomsQuery.Edge(node = node)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetparticularRoomsQuery.Edge) {
        writer.name("node")
        // toJson always writes the node key, and it emits JSON null when value.node is null
        // instead of leaving the key out.
        MessageAdapter10.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }

    val RESPONSE_NAMES = listOf("node")
}
