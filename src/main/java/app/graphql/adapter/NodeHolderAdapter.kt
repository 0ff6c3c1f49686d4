/*
 * Converts Edge3 of GetAllUserStoriesQuery between JSON and the model; it wraps one optional node
 * that CommentAdapter11 reads and writes.
 */
package app.graphql.adapter

import app.graphql.GetAllUserStoriesQuery
import app.graphql.GetAllUserStoriesQuery.Edge3
import app.graphql.GetAllUserStoriesQuery.Node3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NodeHolderAdapter : Adapter<Edge3> {
    val RESPONSE_NAMES = listOf("node")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge3 {
        var node: GetAllUserStoriesQuery.Node3? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() handles the node's own object braces, and nullable() returns null for a
                // JSON null before CommentAdapter11 reads anything.
                0 -> node = CommentAdapter11.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent node and an explicit null give the same Edge3(node = null).
        return Edge3(
            node = node
        )
    }

    /**
     * The node key is always written, as JSON null when value.node is null, so a round trip keeps
     * the key present.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Edge3) {
        writer.name("node")
        CommentAdapter11.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
}
