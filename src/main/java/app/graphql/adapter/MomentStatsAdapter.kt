/*
 * Converts the Momemt object returned by the like-on-moment mutation between JSON and Kotlin. It
 * carries the moment's keys, its like and comment counts, and a paginated description. Only id is
 * required; pk and the counts go through nullable int adapters, so absent or null values stay null
 * rather than defaulting to zero. fromJson reads the keys in any order, and toJson writes all five
 * back in list order.
 */
package app.graphql.adapter

import app.graphql.LikeOnMomentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

/**
 * Adapt between Momemt from JSON and kotlin Momemt type
 * 
 */

object MomentStatsAdapter : Adapter<LikeOnMomentMutation.Momemt> {
  val RESPONSE_NAMES: List<String> = listOf("pk", "id", "like", "comment", "momentDescriptionPaginated")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LikeOnMomentMutation.Momemt {
    var pk: Int? = null
    var id: String? = null
    var like: Int? = null
    var comment: Int? = null
    var momentDescriptionPaginated: List<String?>? = null
    while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> pk = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // like and comment are kept as Int?, so a missing count stays distinguishable from an
        // actual count of zero.
        2 -> like = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        3 -> comment = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // The wrapping here runs the other way from an object list. list().nullable() accepts a
        // null array, and each element may also be null, giving List<String?>?. For example, ["a",
        // null] reads as a two-item list, and a bare null reads as null.
        4 -> momentDescriptionPaginated =
            NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return LikeOnMomentMutation.Momemt(
      pk = pk,
      id = id!!,
      like = like,
      comment = comment,
      momentDescriptionPaginated = momentDescriptionPaginated
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LikeOnMomentMutation.Momemt,
  ) {
    writer.name("pk")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.pk)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("like")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.like)
    writer.name("comment")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.comment)
    writer.name("momentDescriptionPaginated")
    NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
        value.momentDescriptionPaginated)
  }
}
