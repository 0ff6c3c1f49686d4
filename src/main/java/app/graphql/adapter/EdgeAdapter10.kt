/*
 * Converts one edge of the new-story subscription between JSON and
 * OnNewStorySubscription.StoryEdge. It pairs a required cursor string with an optional node
 * object, which PostAdapter2 reads and writes.
 */
package app.graphql.adapter

import app.graphql.OnNewStorySubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes [OnNewStorySubscription.StoryEdge] as JSON.
 */
internal object EdgeAdapter10 : Adapter<OnNewStorySubscription.StoryEdge> {
  val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnNewStorySubscription.StoryEdge {
    var cursor: String? = null
    var node: OnNewStorySubscription.Node? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() lets a JSON null for node pass through as a Kotlin null instead of being
        // handed to PostAdapter2.
        1 -> node =
            PostAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only cursor is asserted non-null, so an edge without a cursor throws, while a missing or
    // null node just leaves node null.
    return OnNewStorySubscription.StoryEdge(
      cursor = cursor!!,
      node = node
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnNewStorySubscription.StoryEdge,
  ) {
    writer.name("cursor")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.cursor)
    writer.name("node")
    PostAdapter2.obj().nullable().toJson(writer, customScalarAdapters,
        value.node)
  }
}
