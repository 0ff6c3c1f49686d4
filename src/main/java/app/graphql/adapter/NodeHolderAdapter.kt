package app.graphql.adapter

import a8.ResponseWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.GetAllUserStoriesQuery.ReplyEdge
import app.graphql.GetAllUserStoriesQuery.ReplyNode

object NodeHolderAdapter : Adapter<ReplyEdge> {
    val RESPONSE_NAMES = listOf("node")
    /**
     * The only field is node, so any other name ends the read at once.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReplyEdge {
        var node: ReplyNode? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> node = CommentAdapter11.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent node and an explicit null give the same ReplyEdge(node = null).
        return ReplyEdge(
            node = node
        )
    }

    override fun toJson(writer: ResponseWriter, customScalarAdapters: CustomScalarAdapters, value: ReplyEdge) {
        writer.name("node")
        // The nullable wrapper writes null itself and calls CommentAdapter11 only for a non-null
        // node.
        CommentAdapter11.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
}
