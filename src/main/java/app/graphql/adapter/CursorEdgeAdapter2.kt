/*
 * Converts a comment edge of the new-story subscription between JSON and
 * OnNewStorySubscription.CommentEdge. The cursor is read as a string, and the nested node goes to
 * CommentAdapter9 through obj() and nullable(). fromJson collects fields in any order and builds
 * the edge once the reader reports no further listed field. toJson writes the same two names in a
 * fixed order.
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

object CursorEdgeAdapter2 : Adapter<OnNewStorySubscription.CommentEdge> {
    val RESPONSE_NAMES: List<kotlin.String> = listOf("cursor", "node")
    /**
     * The loop ends only through the else branch. A missing cursor makes cursor!! throw, while a
     * missing or null node gives node = null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNewStorySubscription.CommentEdge {
        var cursor: kotlin.String?  = null
        var node: OnNewStorySubscription.Node1?  = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->   cursor =  StringAdapter.fromJson(reader, customScalarAdapters)
                1 ->   node =  CommentAdapter9.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> return OnNewStorySubscription.CommentEdge(cursor = cursor!!, node = node)
            }
        }
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNewStorySubscription.CommentEdge) {
        writer.name("cursor")
       StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
        writer.name("node")
        CommentAdapter9.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
}
