/*
 * Converts one story edge of the user-stories query between JSON and GetAllUserStoriesQuery.Edge,
 * which pairs a required cursor string with an optional node. fromJson reads name/value pairs from
 * an object the caller has already opened, in whatever order they arrive, and builds the edge once
 * selectName stops matching a listed name. toJson writes both names back in a fixed order and
 * hands the node to MediaItemAdapter.
 */
package app.graphql.adapter

import app.graphql.GetAllUserStoriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EdgeAdapter7 : Adapter<GetAllUserStoriesQuery.Edge> {

    val fieldNames = listOf("cursor", "node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllUserStoriesQuery.Edge {
        var cursor: String? = null
        var node: GetAllUserStoriesQuery.StoryNode? = null
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> node = MediaItemAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing cursor stays null and its !! throws, while a missing node stays null and is
        // accepted.
        return GetAllUserStoriesQuery.Edge(cursor = cursor!!, node = node)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllUserStoriesQuery.Edge) {
        writer.name("cursor")
        StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
        writer.name("node")
        MediaItemAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
}
