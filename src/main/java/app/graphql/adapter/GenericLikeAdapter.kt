/*
 * Converts the genericLike result of LikeOnStoryMutation between JSON and LikeOnStoryGenericLike,
 * delegating the nested object to ObjectRefAdapter. The single field is nullable, so a reply with
 * no genericLike key still parses.
 */
package app.graphql.adapter

import app.graphql.LikeOnStoryMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GenericLikeAdapter : Adapter<LikeOnStoryMutation.LikeOnStoryGenericLike> {
    val RESPONSE_NAMES: List<String> = listOf("genericLike")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LikeOnStoryMutation.LikeOnStoryGenericLike {
      var _genericLike: LikeOnStoryMutation.LikeOnStoryGenericLikeItem? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If the key appears twice, the later value replaces the earlier one, since each match
          // simply reassigns.
          0 -> _genericLike = ObjectRefAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LikeOnStoryMutation.LikeOnStoryGenericLike(
        genericLike = _genericLike
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LikeOnStoryMutation.LikeOnStoryGenericLike) {
      // The key is always written, with JSON null emitted when genericLike is null rather than the
      // key being left out.
      writer.name("genericLike")
      ObjectRefAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.genericLike)
    }
  }
