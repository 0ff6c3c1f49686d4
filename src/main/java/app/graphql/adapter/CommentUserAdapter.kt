/*
 * Converts the like-on-comment result between JSON and LikeOnCommentMutation.CommentLike. The
 * nested comment goes to CommentAdapter5 and the user to UsernameAdapter6, each wrapped by obj()
 * so it handles its own JSON object.
 */
package app.graphql.adapter

import app.graphql.LikeOnCommentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes [LikeOnCommentMutation.CommentLike] as JSON.
 */
internal object CommentUserAdapter : Adapter<LikeOnCommentMutation.CommentLike> {
  val RESPONSE_NAMES: List<String> = listOf("comment", "user")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LikeOnCommentMutation.CommentLike {
    var comment: LikeOnCommentMutation.Comment? = null
    var user: LikeOnCommentMutation.User? = null
    while (true) {
      // Index 0 is "comment" and 1 is "user", matching RESPONSE_NAMES; any other result from
      // selectName stops reading.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> comment =
            CommentAdapter5.obj().fromJson(reader, customScalarAdapters)
        1 -> user =
            UsernameAdapter6.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required: if either key was absent or null, the !! throws
    // NullPointerException instead of building a partial object.
    return LikeOnCommentMutation.CommentLike(
      comment = comment!!,
      user = user!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LikeOnCommentMutation.CommentLike,
  ) {
    writer.name("comment")
    CommentAdapter5.obj().toJson(writer, customScalarAdapters,
        value.comment)
    writer.name("user")
    UsernameAdapter6.obj().toJson(writer, customScalarAdapters,
        value.user)
  }
}
