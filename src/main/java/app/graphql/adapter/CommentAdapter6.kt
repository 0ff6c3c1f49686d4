/*
 * Converts the reply comment returned by the comment-reply mutation between JSON and
 * CommentReplyOnMomentMutation.Comment. fromJson scans the keys, stores each field in a local
 * variable, and builds the object at the end. toJson writes the five fields in list order and
 * hands the nested momemt and user objects to CommentAdapter10 and UserAdapter12.
 */
package app.graphql.adapter

import app.graphql.CommentReplyOnMomentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes [CommentReplyOnMomentMutation.Comment] as JSON.
 */
internal object CommentAdapter6 : Adapter<CommentReplyOnMomentMutation.Comment> {
  /**
   * Each key's position in this list is the index that the when branches in fromJson match on, so
   * reordering the list means renumbering those branches.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "pk", "commentDescription", "momemt", "user")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CommentReplyOnMomentMutation.Comment {
    var id: String? = null
    var pk: Int? = null
    var commentDescription: String? = null
    var momemt: CommentReplyOnMomentMutation.Moment? = null
    var user: CommentReplyOnMomentMutation.User2? = null
    while (true) {
      // For the key "commentDescription", selectName yields 2, which routes the value to
      // StringAdapter; any result other than 0 to 4 ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> pk = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> commentDescription = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> momemt =
            CommentAdapter10.obj().fromJson(reader, customScalarAdapters)
        4 -> user =
            UserAdapter12.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every field except pk is asserted with !!, so a missing or null id, commentDescription,
    // momemt or user throws NullPointerException.
    return CommentReplyOnMomentMutation.Comment(
      id = id!!,
      pk = pk,
      commentDescription = commentDescription!!,
      momemt = momemt!!,
      user = user!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommentReplyOnMomentMutation.Comment,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.id)
    writer.name("pk")
    NullableIntAdapter.toJson(writer, customScalarAdapters,
        value.pk)
    writer.name("commentDescription")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.commentDescription)
    writer.name("momemt")
    CommentAdapter10.obj().toJson(writer, customScalarAdapters,
        value.momemt)
    writer.name("user")
    UserAdapter12.obj().toJson(writer, customScalarAdapters,
        value.user)
  }
}
