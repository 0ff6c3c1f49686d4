/*
 * Reads a moment's counters, its paginated description strings and a nested user into
 * GetAllCommentOfMomentQuery.Momemt, and writes them back in the same key order. The nested user
 * goes through UserRefAdapter.
 */
package app.graphql.adapter

import app.graphql.GetAllCommentOfMomentQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Maps a moment from a comment-list response; every field is optional, so any subset of keys in
 * the JSON still yields a Momemt.
 */
object MomentDataAdapter2 : Adapter<GetAllCommentOfMomentQuery.Momemt> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllCommentOfMomentQuery.Momemt {
    var pk: Int? = null
    var like: Int? = null
    var comment: Int? = null
    // Both the list and each string in it may be null.
    var momentDescriptionPaginated: List<String?>? = null
    var user: GetAllCommentOfMomentQuery.User2? = null
    while(true) {
      // Indices follow RESPONSE_NAMES; for example, "comment" yields 2 and fills comment. The else
      // branch returns directly instead of breaking, so the object is built from whatever keys
      // arrived, and missing ones stay null.
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> pk = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> like = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> comment = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // The order list().nullable() makes the whole array optional, while each element is made
        // nullable by NullableStringAdapter itself.
        3 -> momentDescriptionPaginated =
            NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        4 -> user = UserRefAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> return GetAllCommentOfMomentQuery.Momemt(pk, like, comment, momentDescriptionPaginated, user)
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetAllCommentOfMomentQuery.Momemt,
  ) {
    // Keys are written in the same order as RESPONSE_NAMES, and every key is written even when its
    // value is null.
    writer.name("pk")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.pk)
    writer.name("like")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.like)
    writer.name("comment")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.comment)
    writer.name("momentDescriptionPaginated")
    NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
        value.momentDescriptionPaginated)
    writer.name("user")
    UserRefAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.user)
  }

  val RESPONSE_NAMES: List<String> = listOf("pk", "like", "comment", "momentDescriptionPaginated",
      "user")
}
