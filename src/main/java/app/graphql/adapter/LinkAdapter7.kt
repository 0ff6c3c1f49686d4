/*
 * Converts the alternate avatar object of the story-update subscription between JSON and
 * OnUpdateStorySubscription.AvatarAlt, which holds an id plus an optional url.
 */
package app.graphql.adapter

import app.graphql.OnUpdateStorySubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes [OnUpdateStorySubscription.AvatarAlt] as JSON.
 */
internal object LinkAdapter7 : Adapter<OnUpdateStorySubscription.AvatarAlt> {
  val RESPONSE_NAMES: List<String> = listOf("id", "url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnUpdateStorySubscription.AvatarAlt {
    var id: String? = null
    var url: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // url is read with the nullable adapter, so a JSON null is kept as null; id uses
        // StringAdapter, which expects a string.
        1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing id key leaves id null and the !! throws NullPointerException; a missing url just
    // leaves url null.
    return OnUpdateStorySubscription.AvatarAlt(
      id = id!!,
      url = url
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnUpdateStorySubscription.AvatarAlt,
  ) {
    // id and url are written under the same key names that fromJson selects, so fromJson can read
    // this output back.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.id)
    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.url)
  }
}
