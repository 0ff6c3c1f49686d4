/*
 * Converts one edge of the GetAllUserMomentsQuery connection: a required string cursor plus an
 * optional node that MomentAdapter5 handles.
 */
package app.graphql.adapter

import app.graphql.GetAllUserMomentsQuery
import app.graphql.GetAllUserMomentsQuery.Edge
import app.graphql.GetAllUserMomentsQuery.Node
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PageEdgeAdapter : Adapter<Edge> {
    /**
     * Index 0 is cursor and 1 is node in the when below. Reordering this list without the branches
     * would send each value to the wrong adapter.
     */
    val RESPONSE_NAMES = listOf("cursor", "node")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge {
        var cursor: String? = null
        var node: GetAllUserMomentsQuery.Node? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> node = MomentAdapter5.obj().nullable().fromJson(reader,customScalarAdapters)
                else -> break
            }
        }
        // cursor is mandatory, so an edge without one throws at the !!. node may be missing or
        // null: {"cursor":"c1","node":null} gives Edge(cursor = "c1", node = null).
        return Edge(
            cursor = cursor!!,
            node = node
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Edge) {
        writer.name("cursor")
        StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
        writer.name("node")
        MomentAdapter5.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
}
