/*
 * Maps one comment edge of OnUpdateStorySubscription between JSON and CommentEdge. The edge has a
 * required cursor string and an optional node, which CommentAdapter13 parses inside its own
 * object.
 */
package app.graphql.adapter

import app.graphql.OnUpdateStorySubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EdgeAdapter14 : Adapter<OnUpdateStorySubscription.CommentEdge> {
    val responseNames = listOf("cursor", "node")

    /**
     * Fields may arrive in any order; each is stored as it is seen, and the loop stops on the
     * first index other than 0 or 1. If cursor never appears, cursor!! throws, while a missing
     * node simply stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateStorySubscription.CommentEdge {
        var cursor: String? = null
        var node: OnUpdateStorySubscription.CommentNode? = null
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> node = CommentAdapter13.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return OnUpdateStorySubscription.CommentEdge(
                cursor = cursor!!,
                node = node
        )
    }

    /**
     * Writes cursor, then node, as bare name and value pairs; the enclosing object is opened and
     * closed by the caller, for example through obj().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUpdateStorySubscription.CommentEdge) {
        writer.name("cursor")
        StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
        writer.name("node")
        CommentAdapter13.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
}
