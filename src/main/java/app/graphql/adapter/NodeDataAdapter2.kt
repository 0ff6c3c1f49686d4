/*
 * Maps one message edge of GetAllRoomsQuery between JSON and MessageEdge. The edge holds only a
 * node, whose fields MessageAdapter handles within its own object.
 */
package app.graphql.adapter

import app.graphql.GetAllRoomsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NodeDataAdapter2 : Adapter<GetAllRoomsQuery.MessageEdge> {
    val responseNames = listOf("node")

    /**
     * The node may be absent or JSON null. Either way the edge is still built with node set to
     * null, so callers must check it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllRoomsQuery.MessageEdge {
        var node: GetAllRoomsQuery.MessageNode? = null
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> node = MessageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return GetAllRoomsQuery.MessageEdge(
                node = node
        )
    }

    /**
     * A null node is written as JSON null under the node name, which fromJson reads back as null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllRoomsQuery.MessageEdge) {
        writer.name("node")
        MessageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
}
