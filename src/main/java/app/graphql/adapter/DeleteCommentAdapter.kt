/*
 * Converts the response data of CommentDeleteMutation between JSON and its Data class, which holds
 * one nullable field, deleteComment. Both directions hand that nested object to SuccessAdapter2,
 * wrapped with obj() and nullable(), so a JSON null becomes a null property and a null property is
 * written back as a JSON null.
 */
package app.graphql.adapter

import app.graphql.CommentDeleteMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object DeleteCommentAdapter : Adapter<CommentDeleteMutation.Data> {
    val RESPONSE_NAMES = listOf("deleteComment")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CommentDeleteMutation.Data {
        var deleteComment: CommentDeleteMutation.DeleteComment? = null
        while (true) {
            // A match on index 0 assigns the nested value, and any other result from selectName
            // ends the loop; if the name never appears, deleteComment stays null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> deleteComment =
                    SuccessAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        return CommentDeleteMutation.Data(
            deleteComment = deleteComment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CommentDeleteMutation.Data
    ) {
        // Only the name and its value are written here, so the caller must already have opened the
        // enclosing JSON object.
        writer.name("deleteComment")
        SuccessAdapter2.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.deleteComment
        )
    }
}
