/*
 * Converts the like-on-moment result between JSON and LikeMoment. Its only field, like, is a
 * nullable nested object that MomentAdapter7 handles.
 */
package app.graphql.adapter

import app.graphql.LikeOnMomentMutation
import app.graphql.LikeOnMomentMutation.Like
import app.graphql.LikeOnMomentMutation.LikeMoment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LikeAdapter : Adapter<LikeMoment> {
  val RESPONSE_NAMES: List<String> = listOf(
    "like"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LikeMoment {
    var like: LikeOnMomentMutation.Like? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null yields null through nullable(). An absent key leaves like at its initial
        // null, so neither case fails.
        0 -> like = MomentAdapter7.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return LikeMoment(
    	like = like
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LikeMoment
  ) {
    // The key is written even when value.like is null, so the output always contains like.
    writer.name("like")
    MomentAdapter7.obj().nullable().toJson(writer, customScalarAdapters, value.like)
  }
}
