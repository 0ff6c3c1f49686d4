/*
 * Maps the Data result of LikeOnStoryMutation between JSON and Kotlin. Its single field,
 * genericLike, is delegated to GenericLikeAdapter wrapped with obj() and nullable(). Both methods
 * work on an object that the caller has already opened.
 */
package app.graphql.adapter

import app.graphql.LikeOnStoryMutation
import app.graphql.LikeOnStoryMutation.Data
import app.graphql.LikeOnStoryMutation.LikeOnStoryGenericLike
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * genericLike is optional, so a missing key or a JSON null both give Data(genericLike =
 * null).
 */
object GenericLikeDataAdapter : Adapter<Data> {
  val RESPONSE_NAMES = listOf("genericLike")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var genericLike: LikeOnStoryMutation.LikeOnStoryGenericLike? = null

    // Only index 0 is handled, and any other selectName result stops reading. If genericLike
    // appears twice, the later value replaces the earlier one.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> genericLike = GenericLikeAdapter.obj().nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Data(
      genericLike = genericLike
    )
  }

  /**
   * The genericLike key is always emitted, and a null value is written as JSON null rather than
   * being omitted.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
    writer.name("genericLike")
    GenericLikeAdapter.obj().nullable()
        .toJson(writer, customScalarAdapters, value.genericLike)
  }
}
