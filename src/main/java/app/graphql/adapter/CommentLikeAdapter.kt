/*
 * Reads and writes the likeComment result of the like-on-comment mutation. It holds one optional
 * commentLike object, which CommentUserAdapter handles through obj() and nullable().
 */
package app.graphql.adapter

import app.graphql.LikeOnCommentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CommentLikeAdapter : Adapter<LikeOnCommentMutation.LikeComment> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LikeOnCommentMutation.LikeComment {
      var _commentLike: LikeOnCommentMutation.CommentLike? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // With nullable(), a JSON null becomes a null commentLike instead of failing. A missing
          // key also leaves it null, so this object has no required field.
          0 -> _commentLike = CommentUserAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LikeOnCommentMutation.LikeComment(
        commentLike = _commentLike
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LikeOnCommentMutation.LikeComment,
   ) {
    // The commentLike key is always written, as a JSON null when value.commentLike is null;
    // opening and closing the surrounding object is left to the caller.
    writer.name("commentLike")
    CommentUserAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.commentLike)
   }

   private val RESPONSE_NAMES: List<String> = listOf("commentLike")
}
