/*
 * Maps one like edge of OnNewStorySubscription, a cursor string plus an optional node, between
 * JSON and OnNewStorySubscription.LikeEdge. fromJson reads keys until the object ends, and toJson
 * writes cursor then node. The node object goes through MediaOwnerAdapter with the same obj() and
 * nullable() chain in both directions, so written edges have the shape fromJson expects.
 */
package app.graphql.adapter

import app.graphql.OnNewStorySubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * EdgeAdapter8.kt - Adapter for LikeEdge (OnNewStorySubscription)
 */
object EdgeAdapter8 : Adapter<OnNewStorySubscription.LikeEdge> {
    val FIELD_NAMES = listOf("cursor", "node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNewStorySubscription.LikeEdge {
        var cursor: String? = null
        var node: OnNewStorySubscription.Node2? = null
        
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                // node is read as a nested object through MediaOwnerAdapter, and nullable() accepts
                // a JSON null.
                1 -> node = MediaOwnerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // cursor is required, so an edge without a cursor key fails here with
        // NullPointerException; a missing node key gives null, the same as an explicit JSON null.
        return OnNewStorySubscription.LikeEdge(
            cursor = cursor!!,
            node = node
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNewStorySubscription.LikeEdge) {
        writer.name("cursor")
        StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
        
        writer.name("node")
        // A null node is written as an explicit JSON null rather than by leaving the key out.
        MediaOwnerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
}
