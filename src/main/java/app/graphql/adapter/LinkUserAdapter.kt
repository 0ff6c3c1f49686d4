/*
 * Converts the AvatarPhotoWithUser object of GetAllUserStoriesQuery between JSON and Kotlin. id is
 * required, and url and user are optional strings. fromJson collects keys in any order and builds
 * the value after the loop; toJson emits all three keys in RESPONSE_NAMES order, nulls included.
 */
package app.graphql.adapter

import app.graphql.GetAllUserStoriesQuery.AvatarPhotoWithUser
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LinkUserAdapter : Adapter<AvatarPhotoWithUser> {
    val RESPONSE_NAMES: List<String> = listOf("url", "id", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvatarPhotoWithUser {
      var _url: String? = null
      var _id: String? = null
      var _user: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Only id uses the non-null StringAdapter, so it is the one field whose absence or null
          // value stops parsing.
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _user = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"id":"a"}, the result has id "a" and both url and user null.
      return AvatarPhotoWithUser(
        url = _url,
        id = _id!!,
        user = _user
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvatarPhotoWithUser) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("user")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.user)
    }
  }
