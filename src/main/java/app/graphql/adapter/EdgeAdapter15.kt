/*
 * Maps a like edge of the story-update subscription: a required cursor string plus an optional
 * user node that ObjectUserAdapter parses.
 */
package app.graphql.adapter

import app.graphql.OnUpdateStorySubscription
import app.graphql.OnUpdateStorySubscription.LikeEdge
import app.graphql.OnUpdateStorySubscription.LikeNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EdgeAdapter15: Adapter<LikeEdge> {
    val FIELD_NAMES = listOf("cursor", "node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LikeEdge {
        var _cursor: String? = null
        var _node: OnUpdateStorySubscription.LikeNode? = null

        while(true) {
            when (reader.selectName(FIELD_NAMES)) {
                // cursor is required, so an object with no cursor makes the !! on return throw.
                // For example, {"cursor":"c1","node":null} yields LikeEdge("c1", null), while
                // {"node":null} fails.
                0 -> _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() wraps ObjectUserAdapter so that the node's braces are read, and nullable()
                // lets a JSON null node come through as null.
                1 -> _node = ObjectUserAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else ->
                    return LikeEdge(
                        cursor = _cursor!!,
                        node = _node)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                        value: LikeEdge) {
        writer.name("cursor")
        StringAdapter.toJson(writer, customScalarAdapters, value.cursor)

        writer.name("node")
        ObjectUserAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
}
