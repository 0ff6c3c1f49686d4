/*
 * Converts the top-level data of the delete-story subscription between JSON and
 * OnDeleteStorySubscription.Data, handing the onDeleteStory object to StoryUserAdapter.
 */
package app.graphql.adapter

import app.graphql.OnDeleteStorySubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes [OnDeleteStorySubscription.Data] as JSON.
 */
internal object OnDeleteStoryAdapter : Adapter<OnDeleteStorySubscription.Data> {
  val RESPONSE_NAMES: List<String> = listOf("onDeleteStory")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnDeleteStorySubscription.Data {
    var onDeleteStory: OnDeleteStorySubscription.OnDeleteStory? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The payload may be null: nullable() returns null for a JSON null, and otherwise obj()
        // reads the nested object with StoryUserAdapter.
        0 -> onDeleteStory =
            StoryUserAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Because nothing is asserted here, a response that lacks the onDeleteStory key still builds
    // Data, with onDeleteStory set to null.
    return OnDeleteStorySubscription.Data(
      onDeleteStory = onDeleteStory
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnDeleteStorySubscription.Data,
  ) {
    writer.name("onDeleteStory")
    StoryUserAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.onDeleteStory)
  }
}
