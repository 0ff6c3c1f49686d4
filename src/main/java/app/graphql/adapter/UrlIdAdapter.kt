/*
 * Maps a {url, id} JSON object to GetAllUserStoriesQuery.AvatarPhotoBrief and back. url may be
 * missing or null. id is required: StringAdapter does not accept a JSON null, and the !! rejects
 * an object without the key.
 */
package app.graphql.adapter

import app.graphql.GetAllUserStoriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlIdAdapter : Adapter<GetAllUserStoriesQuery.AvatarPhotoBrief> {
  val RESPONSE_NAMES = listOf("url", "id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetAllUserStoriesQuery.AvatarPhotoBrief {
    var url: String? = null
    var id: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Example: {"id":"p7"} decodes to AvatarPhotoBrief(url = null, id = "p7"), while {"url":"x"}
    // throws at id!!.
    return GetAllUserStoriesQuery.AvatarPhotoBrief(
      url = url,
      id = id!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetAllUserStoriesQuery.AvatarPhotoBrief,
  ) {
    // Keys are written in the same url-then-id order as RESPONSE_NAMES.
    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
