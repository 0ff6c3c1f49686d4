/*
 * Converts one comment node of the all-user-stories query between JSON and
 * GetAllUserStoriesQuery.Node1. fromJson reads the keys of an object the caller has already
 * opened. It sends each value to a scalar adapter, or to a nested adapter wrapped with obj(), and
 * builds the node once no listed key remains. toJson writes the same nine keys in the same order.
 * Each key's position in RESPONSE_NAMES is the branch number in fromJson, so the list and the when
 * must change together.
 */
package app.graphql.adapter

import app.graphql.GetAllUserStoriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CommentAdapter8 : Adapter<GetAllUserStoriesQuery.Node1> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetAllUserStoriesQuery.Node1 {
    // Every slot starts null, so a key absent from the input stays null; the required ones are
    // checked with !! only when the node is built.
    var _id: String? = null
    var _pk: Int? = null
    var _createdDate: Any? = null
    var _commentDescription: String? = null
    var _objectId: Int? = null
    var _likesCount: Int? = null
    var _likes: GetAllUserStoriesQuery.Likes? = null
    var _user: GetAllUserStoriesQuery.User1? = null
    var _replys: GetAllUserStoriesQuery.Replys? = null
    while (true) {
      // selectName maps the next key to its index in RESPONSE_NAMES, so "objectId" gives 4; any
      // result without a branch ends the loop, and a repeated key overwrites its earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _pk = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> _createdDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        3 -> _commentDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> _objectId = IntAdapter.fromJson(reader, customScalarAdapters)
        5 -> _likesCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // likes and replys go through nullable(), so a JSON null leaves the slot null instead of
        // reaching the nested adapter.
        6 -> _likes =
            PageConnectionAdapter3.obj().nullable().fromJson(reader,
            customScalarAdapters)
        7 -> _user = UserSummaryAdapter.obj().fromJson(reader, customScalarAdapters)
        8 -> _replys =
            ConnectionEdgesAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // id, objectId and user are required: if any of them never appeared, its !! throws a
    // NullPointerException instead of returning a partial node.
    return GetAllUserStoriesQuery.Node1(
      id = _id!!,
      pk = _pk,
      createdDate = _createdDate,
      commentDescription = _commentDescription,
      objectId = _objectId!!,
      likesCount = _likesCount,
      likes = _likes,
      user = _user!!,
      replys = _replys,
    )
  }

  /**
   * Writes only names and values and never opens or closes the enclosing object, so the caller or
   * an obj() wrapper must do that.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetAllUserStoriesQuery.Node1,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("pk")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.pk)
    writer.name("createdDate")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdDate)
    writer.name("commentDescription")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.commentDescription)
    writer.name("objectId")
    IntAdapter.toJson(writer, customScalarAdapters, value.objectId)
    writer.name("likesCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.likesCount)
    writer.name("likes")
    PageConnectionAdapter3.obj().nullable().toJson(writer,
            customScalarAdapters, value.likes)
    writer.name("user")
    UserSummaryAdapter.obj().toJson(writer, customScalarAdapters, value.user)
    writer.name("replys")
    ConnectionEdgesAdapter.obj().nullable().toJson(writer,
            customScalarAdapters, value.replys)
  }

  val RESPONSE_NAMES: List<String> = listOf("id", "pk", "createdDate", "commentDescription",
      "objectId", "likesCount", "likes", "user", "replys")
}
