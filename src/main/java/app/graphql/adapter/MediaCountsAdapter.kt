/*
 * Converts the Moment returned by CommentOnMomentMutation between JSON and
 * CommentOnMomentMutation.Moment. fromJson reads the four fields into nullable locals, in whatever
 * order the reader supplies them, and builds the Moment once the loop ends. toJson writes all four
 * keys back.
 */
package app.graphql.adapter

import app.graphql.CommentOnMomentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapt between Moment from JSON and kotlin Moment type
 * 
 */

object MediaCountsAdapter : Adapter<CommentOnMomentMutation.Moment> {
  /**
   * Index order drives fromJson: pk 0, id 1, like 2, comment 3.
   */
  val RESPONSE_NAMES: List<String> = listOf("pk", "id", "like", "comment")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CommentOnMomentMutation.Moment {
    // Each local stays null when its key is absent. For example, {"id":"m1","like":3} yields
    // Moment(pk = null, like = 3, comment = null, id = "m1").
    var pk: Int? = null
    var id: String? = null
    var like: Int? = null
    var comment: Int? = null
    while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> pk = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // id is the only required field; it uses the non-null StringAdapter while the counters
        // accept null.
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> like = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // A missing counter simply stays null. A missing id instead ends decoding with a
        // NullPointerException at the id!! in the constructor call below.
        3 -> comment = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Constructor arguments are named, so their order here differs from the JSON order without
    // effect.
    return CommentOnMomentMutation.Moment(
      pk = pk,
      like = like,
      comment = comment,
      id = id!!
    )
  }

  /**
   * Output order follows RESPONSE_NAMES, not the constructor order.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommentOnMomentMutation.Moment,
  ) {
    writer.name("pk")
    // Null counters are still written, as JSON null under their key, so the output always has all
    // four names.
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.pk)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("like")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.like)
    writer.name("comment")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.comment)
  }
}
