/*
 * Maps one edge of the GetAllUserMultiStoriesQuery connection between JSON and Edge: a required
 * cursor string and an optional node read as an object through FeedItemAdapter.
 */
package app.graphql.adapter

import app.graphql.GetAllUserMultiStoriesQuery
import app.graphql.GetAllUserMultiStoriesQuery.Edge
import app.graphql.GetAllUserMultiStoriesQuery.Node
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EdgeAdapter3 : Adapter<Edge> {
  val RESPONSE_NAMES = listOf("cursor", "node")

  private val CURSOR: Adapter<String> = StringAdapter

  private val NODE: Adapter<Node?> = FeedItemAdapter.obj().nullable()

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge {
    var cursor: String? = null
    var node: GetAllUserMultiStoriesQuery.Node? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cursor = CURSOR.fromJson(reader, customScalarAdapters)
        1 -> node = NODE.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // cursor must be present and non-null or the !! throws; node may be absent or null, and both
    // cases give node = null.
    return Edge(
      cursor = cursor!!,
      node = node
    )
  }

  /**
   * Writes only names and values and opens no object itself, so the caller must already be inside
   * an object, as the obj() wrapper provides.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Edge
  ) {
    writer.name("cursor")
    CURSOR.toJson(writer, customScalarAdapters, value.cursor)
    writer.name("node")
    NODE.toJson(writer, customScalarAdapters, value.node)
  }
}
