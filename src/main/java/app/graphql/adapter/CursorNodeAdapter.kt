package app.graphql.adapter

import json.JsonWriter
import app.graphql.GetUserMomentsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

/**
 * Edge of the user moments connection; the node is read through CommentAdapter3 and may be null,
 * while cursor is required.
 */
object CursorNodeAdapter: Adapter<GetUserMomentsQuery.Edge> {
  val RESPONSE_NAMES = listOf("cursor", "node")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserMomentsQuery.Edge {
    var cursor: String? = null
    var node: GetUserMomentsQuery.Node? = null

    while (true) {
      // Branch indices follow RESPONSE_NAMES: 0 is "cursor", 1 is "node".
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cursor = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> node = Adapters.nullable(Adapters.obj(CommentAdapter3)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Throws a NullPointerException if the response had no "cursor" key, since StringAdapter never
    // yields null.
    return GetUserMomentsQuery.Edge(
        cursor = cursor!!,
        node = node
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserMomentsQuery.Edge) {
    writer.name("cursor")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
    writer.name("node")
    Adapters.nullable(Adapters.obj(CommentAdapter3)).toJson(writer, customScalarAdapters, value.node)
  }
}
