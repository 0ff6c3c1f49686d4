/*
 * Converts the AvatarPhoto of OnNewStorySubscription between JSON and its model, made of an
 * optional url and a required id. fromJson reads the fields in any order, and toJson always writes
 * url first and then id.
 */
package app.graphql.adapter

import app.graphql.OnNewStorySubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ResourceLinkAdapter: Adapter<OnNewStorySubscription.AvatarPhoto> {
  /**
   * The position of each name is the index selectName returns, so url is 0 and id is 1.
   */
  val RESPONSE_NAMES = listOf("url", "id")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNewStorySubscription.AvatarPhoto {
    var url: String? = null
    var id: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // url may be a JSON null, while the id branch below uses the non-null StringAdapter.
        0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing id makes the !! throw a NullPointerException; a missing url stays null.
    return OnNewStorySubscription.AvatarPhoto(
        url = url,
        id = id!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNewStorySubscription.AvatarPhoto) {
    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
