/*
 * Reads and writes the CommentMoment wrapper of the comment-reply mutation. Its only field,
 * "comment", is handed to CommentAdapter6 as a nullable nested object.
 */
package app.graphql.adapter

import app.graphql.CommentReplyOnMomentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CommentAdapter7 : Adapter<CommentReplyOnMomentMutation.CommentMoment> {
    val RESPONSE_NAMES = listOf("comment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentReplyOnMomentMutation.CommentMoment {
        var comment: CommentReplyOnMomentMutation.Comment? = null
        // If "comment" appears twice, the second read overwrites the first. If it never appears,
        // comment stays null and the result is still built.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> comment = CommentAdapter6.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CommentReplyOnMomentMutation.CommentMoment(
            comment = comment
        )
    }

    /**
     * Writes the key whether or not the value is null, so the output always contains "comment".
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentReplyOnMomentMutation.CommentMoment) {
        writer.name("comment")
        CommentAdapter6.obj().nullable().toJson(writer, customScalarAdapters, value.comment)
    }
}
