/*
 * Converts an avatar photo object, with an optional url and a required id, to
 * GetAllUserMultiStoriesQuery.AvatarPhoto and back.
 */
package app.graphql.adapter

import app.graphql.GetAllUserMultiStoriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PhotoLinkAdapter : Adapter<GetAllUserMultiStoriesQuery.AvatarPhoto> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetAllUserMultiStoriesQuery.AvatarPhoto {
    var url: String? = null
    var id: String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // "url" is index 0 and "id" is index 1, their positions in RESPONSE_NAMES; reordering that
        // list without changing these branches would swap the fields.
        0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A photo without an id key fails here with NullPointerException, while a missing url just
    // leaves url null.
    return GetAllUserMultiStoriesQuery.AvatarPhoto(
      url = url,
      id = id!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetAllUserMultiStoriesQuery.AvatarPhoto,
  ) {
    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }

  val RESPONSE_NAMES: List<String> = listOf("url", "id")
}
