/*
 * Reads and writes the GenericComment wrapper of CommentOnStoryMutation. Its only field,
 * genericComment, is a nested object handled by CommentAdapter4 through obj() and nullable().
 * fromJson keeps the last value read for the field and builds the wrapper when no further listed
 * name is found, so an absent or JSON-null genericComment both give null.
 */
package app.graphql.adapter

import app.graphql.CommentOnStoryMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GenericCommentAdapter : Adapter<CommentOnStoryMutation.GenericComment>  {
    val RESPONSE_NAMES: List<kotlin.String> = listOf("genericComment")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentOnStoryMutation.GenericComment  {
        var genericComment: CommentOnStoryMutation.GenericComment1?  = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->   genericComment =  CommentAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> return CommentOnStoryMutation.GenericComment(
                genericComment = genericComment)
            }
        }
    }
    /**
     * Only the name/value pair is written here, and opening and closing the surrounding object is
     * left to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentOnStoryMutation.GenericComment) {
        writer.name("genericComment")
        CommentAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.genericComment)
    }
}
