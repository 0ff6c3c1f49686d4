/*
 * Maps GetReceivedGiftsQuery.MediaLink between JSON and Kotlin. The url field may be null but the
 * id field may not. Both methods read and write fields inside an object that the caller opens.
 */
package app.graphql.adapter

import app.graphql.GetReceivedGiftsQuery
import app.graphql.GetReceivedGiftsQuery.MediaLink
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MediaLinkAdapter : Adapter<GetReceivedGiftsQuery.MediaLink> {
  val RESPONSE_NAMES = listOf("url", "id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaLink {
    var url: String? = null
    var id: String? = null

    // The loop keeps calling selectName until it returns neither 0 (url) nor 1 (id). Later
    // duplicates replace earlier values.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // id is read with the non-nullable StringAdapter, unlike url on the line above.
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If no id key was read, id!! throws NullPointerException. A link without an id cannot be
    // built.
    return MediaLink(
      url = url,
      id = id!!
    )
  }

  /**
   * The output always contains url then id, whatever order the keys had in the input.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MediaLink) {
    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
