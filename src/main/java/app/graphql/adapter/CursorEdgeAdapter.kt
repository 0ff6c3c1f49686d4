/*
 * Converts one story edge of GetAllUserStoriesQuery between JSON and its Edge1 model, pairing a
 * required cursor string with an optional node. fromJson accepts the two fields in any order the
 * reader yields them, while toJson always writes cursor first and then node. The nested node
 * object is read and written by CommentAdapter8, wrapped with obj() and nullable().
 */
package app.graphql.adapter

import app.graphql.GetAllUserStoriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CursorEdgeAdapter: Adapter<GetAllUserStoriesQuery.Edge1> {
  /**
   * The position of each name here is the index selectName returns, so this order must match the
   * when branches below.
   */
  val RESPONSE_NAMES = listOf("cursor", "node")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllUserStoriesQuery.Edge1 {
    var cursor: String? = null
    var node: GetAllUserStoriesQuery.Node1? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // If cursor appears twice, the later value overwrites the earlier one.
        0 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> node = CommentAdapter8.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A response with no cursor leaves it null, so the !! throws a NullPointerException; a missing
    // node just stays null.
    return GetAllUserStoriesQuery.Edge1(
        cursor = cursor!!,
        node = node
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllUserStoriesQuery.Edge1) {
    writer.name("cursor")
    StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
    writer.name("node")
    CommentAdapter8.obj().nullable().toJson(writer, customScalarAdapters, value.node)
  }
}
