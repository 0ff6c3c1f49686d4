/*
 * Converts one edge of GetUserMomentsQuery between JSON and its Edge model, made of a required
 * cursor and an optional node. fromJson reads the fields in any order, and toJson always writes
 * cursor before node. The node is handled by CommentAdapter3, wrapped with obj() and nullable().
 */
package app.graphql.adapter

import app.graphql.GetUserMomentsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CursorNodeAdapter: Adapter<GetUserMomentsQuery.Edge> {
  /**
   * Each name's position is the index that selectName returns, matching the when branches below.
   */
  val RESPONSE_NAMES = listOf("cursor", "node")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserMomentsQuery.Edge {
    var cursor: String? = null
    var node: GetUserMomentsQuery.Node? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
        // A JSON null for node gives a null Node instead of an error because of nullable().
        1 -> node = CommentAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing cursor makes the !! throw a NullPointerException, which ends the parse of this
    // edge.
    return GetUserMomentsQuery.Edge(
        cursor = cursor!!,
        node = node
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserMomentsQuery.Edge) {
    writer.name("cursor")
    StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
    writer.name("node")
    CommentAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.node)
  }
}
