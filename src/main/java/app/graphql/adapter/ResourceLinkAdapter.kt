package app.graphql.adapter

import json.JsonWriter
import app.graphql.OnNewStorySubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

/**
 * Story owner's avatar photo; same shape as LinkAdapter5 but bound to the subscription's type. url
 * is index 0, id index 1.
 */
object ResourceLinkAdapter: Adapter<OnNewStorySubscription.StoryOwnerAvatarPhoto> {
  val RESPONSE_NAMES = listOf("url", "id")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNewStorySubscription.StoryOwnerAvatarPhoto {
    var url: String? = null
    var id: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // id must be a non-null string; url may be null.
        1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Missing "id" throws here; missing "url" becomes null.
    return OnNewStorySubscription.StoryOwnerAvatarPhoto(
        url = url,
        id = id!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNewStorySubscription.StoryOwnerAvatarPhoto) {
    writer.name("url")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
