package app.graphql.adapter

import json.JsonWriter
import app.graphql.GetAllUserStoriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

/**
 * Reads and writes the cursor/node pair of one comment edge; cursor is required, node may be null.
 */
object CursorEdgeAdapter: Adapter<GetAllUserStoriesQuery.CommentEdge> {
  val RESPONSE_NAMES = listOf("cursor", "node")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllUserStoriesQuery.CommentEdge {
    var cursor: String? = null
    var node: GetAllUserStoriesQuery.CommentNode? = null

    // selectName returns the index of a known key in RESPONSE_NAMES, so the when branches must
    // follow that list's order.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cursor = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> node = Adapters.nullable(Adapters.obj(CommentAdapter8)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A response without "cursor" throws a NullPointerException here rather than building an edge
    // with no cursor.
    return GetAllUserStoriesQuery.CommentEdge(
        cursor = cursor!!,
        node = node
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllUserStoriesQuery.CommentEdge) {
    writer.name("cursor")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
    writer.name("node")
    Adapters.nullable(Adapters.obj(CommentAdapter8)).toJson(writer, customScalarAdapters, value.node)
  }
}
