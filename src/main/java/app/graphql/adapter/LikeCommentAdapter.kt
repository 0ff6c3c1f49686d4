/*
 * Handles the top-level data of the like-on-comment mutation. Its single "likeComment" field is
 * read and written through CommentLikeAdapter as a nullable object.
 */
package app.graphql.adapter

import app.graphql.LikeOnCommentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LikeCommentAdapter : Adapter<LikeOnCommentMutation.Data> {
    val RESPONSE_NAMES = listOf("likeComment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LikeOnCommentMutation.Data {
        var likeComment: LikeOnCommentMutation.LikeComment? = null
        // The loop ends once selectName finds no further listed name. A response lacking
        // "likeComment" therefore still returns Data, with likeComment null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> likeComment = CommentLikeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return LikeOnCommentMutation.Data(
            likeComment = likeComment
        )
    }

    /**
     * Writes a "likeComment" key in every case, using JSON null when the value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LikeOnCommentMutation.Data) {
        writer.name("likeComment")
        CommentLikeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.likeComment)
    }
}
