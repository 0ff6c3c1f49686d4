/*
 * Converts the top-level Data of the comment-reply-on-moment mutation, which is a single optional
 * commentMoment object. Its body is handed to CommentAdapter7 through obj().nullable().
 */
package app.graphql.adapter

import app.graphql.CommentReplyOnMomentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CommentMomentAdapter : Adapter<CommentReplyOnMomentMutation.Data> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentReplyOnMomentMutation.Data {
      var _commentMoment: CommentReplyOnMomentMutation.CommentMoment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or missing commentMoment gives Data with commentMoment null, since nothing in
          // this object is required.
          0 -> _commentMoment = CommentAdapter7.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CommentReplyOnMomentMutation.Data(
        commentMoment = _commentMoment
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommentReplyOnMomentMutation.Data,
   ) {
    // Writes only the commentMoment key; the begin and end of the enclosing object are up to the
    // caller.
    writer.name("commentMoment")
    CommentAdapter7.obj().nullable().toJson(writer, customScalarAdapters, value.commentMoment)
   }

   private val RESPONSE_NAMES: List<String> = listOf("commentMoment")
}
