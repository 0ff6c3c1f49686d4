/*
 * Maps a JSON comment-style node of GetAllUserMultiStoriesQuery to Node1 and back. fromJson stores
 * each key in a nullable local and builds Node1 once selectName gives an index outside the list.
 * toJson emits the six keys in list order. id, objectId and user are required and unwrapped with
 * !!, while pk, createdDate and commentDescription may be missing or null. The user object is
 * delegated to UserAdapter6 wrapped by obj().
 */
package app.graphql.adapter

import app.graphql.GetAllUserMultiStoriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CommentAdapter2 : Adapter<GetAllUserMultiStoriesQuery.Node1> {
  /**
   * The position of each name is the index selectName returns. Reordering this list without
   * renumbering the when branches would store values in the wrong fields.
   */
  val RESPONSE_NAMES = listOf("id", "pk", "createdDate", "commentDescription", "objectId",
      "user")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetAllUserMultiStoriesQuery.Node1 {
    var id: String? = null
    var pk: Int? = null
    var createdDate: Any? = null
    var commentDescription: String? = null
    var objectId: Int? = null
    var user: GetAllUserMultiStoriesQuery.User1? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // NullableIntAdapter turns a JSON null into Kotlin null, so pk is null both when the key
        // is missing and when it is explicitly null.
        1 -> pk = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> createdDate = NullableAnyAdapter.fromJson(reader,
            customScalarAdapters)
        3 -> commentDescription = NullableStringAdapter.fromJson(reader,
            customScalarAdapters)
        // objectId uses the non-null IntAdapter, so a JSON null is rejected while reading, before
        // the later !! check is reached.
        4 -> objectId = IntAdapter.fromJson(reader, customScalarAdapters)
        5 -> user = UserAdapter6.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Example: {"id":"a","objectId":5,"user":{...}} yields a Node1 with pk, createdDate and
    // commentDescription all null. Dropping "user" makes user!! throw.
    return GetAllUserMultiStoriesQuery.Node1(
      id = id!!,
      pk = pk,
      createdDate = createdDate,
      commentDescription = commentDescription,
      objectId = objectId!!,
      user = user!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetAllUserMultiStoriesQuery.Node1,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("pk")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.pk)
    writer.name("createdDate")
    // createdDate goes through NullableAnyAdapter, so whatever untyped value was read, null
    // included, is written back unchanged.
    NullableAnyAdapter.toJson(writer, customScalarAdapters,
        value.createdDate)
    writer.name("commentDescription")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.commentDescription)
    writer.name("objectId")
    IntAdapter.toJson(writer, customScalarAdapters, value.objectId)
    writer.name("user")
    UserAdapter6.obj().toJson(writer, customScalarAdapters, value.user)
  }
}
