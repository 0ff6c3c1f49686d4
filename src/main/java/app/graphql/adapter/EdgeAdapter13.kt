/*
 * Converts one pagination edge of GetAllUserParticularMomentsQuery between JSON and its Edge type.
 * It pairs a required cursor string with an optional node, which MomentAdapter6 reads and writes
 * inside obj() and nullable() wrappers.
 */
package app.graphql.adapter

import app.graphql.GetAllUserParticularMomentsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EdgeAdapter13 : Adapter<GetAllUserParticularMomentsQuery.Edge> {
    val RESPONSE_NAMES = listOf("cursor", "node")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllUserParticularMomentsQuery.Edge {
        var cursor: String? = null
        var node: GetAllUserParticularMomentsQuery.Node? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() lets "node": null through as a null node, while a non-null node is
                // parsed as an object by MomentAdapter6.
                1 -> node = MomentAdapter6.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only cursor is required: an edge without a cursor throws here, whereas an edge without
        // node is built with node set to null.
        return GetAllUserParticularMomentsQuery.Edge(
                cursor = cursor!!,
                node = node
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllUserParticularMomentsQuery.Edge) {
        writer.name("cursor")
        StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
        writer.name("node")
        MomentAdapter6.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
}
