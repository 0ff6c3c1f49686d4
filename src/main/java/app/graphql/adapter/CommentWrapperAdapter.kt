/*
 * Converts the comment payload of CommentOnMomentMutation between JSON and a CommentMoment that
 * holds one nullable comment object. fromJson scans the object's keys and hands the single listed
 * key to CommentAdapter12, and toJson writes that same key back.
 */
package app.graphql.adapter

import app.graphql.CommentOnMomentMutation
import app.graphql.CommentOnMomentMutation.Comment
import app.graphql.CommentOnMomentMutation.CommentMoment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CommentWrapperAdapter : Adapter<CommentMoment> {
    val RESPONSE_NAMES = listOf("comment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentMoment {
        var comment: CommentOnMomentMutation.Comment? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null or an absent key leaves comment null, because the nullable wrapper
                // accepts null and the variable starts as null. If the key appears twice, the
                // later value overwrites the earlier one.
                0 -> comment = CommentAdapter12.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CommentMoment(
            comment = comment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CommentMoment
    ) {
        writer.name("comment")
        CommentAdapter12.obj().nullable()
            .toJson(writer, customScalarAdapters, value.comment)
    }

}
