/*
 * Converts a chat avatar photo with a single optional url; both an object without "url" and one
 * with a null url give an AvatarPhoto whose url is null.
 */
package app.graphql.adapter

import app.graphql.GetChatMessagesByRoomIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlAdapter6 : Adapter<GetChatMessagesByRoomIdQuery.AvatarPhoto> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetChatMessagesByRoomIdQuery.AvatarPhoto {
    var _url: String? = null
    // The loop runs until selectName finds no "url" key to return.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetChatMessagesByRoomIdQuery.AvatarPhoto(
      url = _url,
    )
  }

  /**
   * Always writes the "url" key, even when its value is null.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetChatMessagesByRoomIdQuery.AvatarPhoto,
  ) {
    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
  }

  val RESPONSE_NAMES: List<String> = listOf("url")
}
