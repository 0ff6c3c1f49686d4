/*
 * Reads and writes one edge of FirstMessageListQuery, which carries only a node read through
 * ByUserMessageAdapter as a nullable object.
 */
package app.graphql.adapter

import app.graphql.FirstMessageListQuery
import app.graphql.FirstMessageListQuery.Edge
import app.graphql.FirstMessageListQuery.Node
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EdgeListItemAdapter : Adapter<Edge> {
  val RESPONSE_NAMES = listOf("node")

  private val NODE: Adapter<Node?> = ByUserMessageAdapter.obj().nullable()

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge {
    var node: FirstMessageListQuery.Node? = null
    // With a single key, each occurrence of node is read and assigned, so a repeated key keeps the
    // last value; the loop ends once selectName returns anything other than 0.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> node = NODE.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No field is required, so an empty object gives Edge(node = null).
    return Edge(
      node = node
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Edge
  ) {
    writer.name("node")
    NODE.toJson(writer, customScalarAdapters, value.node)
  }
}
