/*
 * Converts an Edge of GetChatMessagesByRoomIdQuery to and from JSON; its only field, node, is a
 * nested object that may be null and is delegated to MessageAdapter12.
 */
package app.graphql.adapter

import app.graphql.GetChatMessagesByRoomIdQuery
import app.graphql.GetChatMessagesByRoomIdQuery.Edge
import app.graphql.GetChatMessagesByRoomIdQuery.Node
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EdgeAdapter12 : Adapter<Edge> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge {
    var node: GetChatMessagesByRoomIdQuery.Node? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() turns a JSON null node into null, and if "node" never appears, node also
        // stays null, so Edge is built in both cases.
        0 -> node = MessageAdapter12.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Edge(
      node = node
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Edge) {
    writer.name("node")
    MessageAdapter12.obj().nullable().toJson(writer, customScalarAdapters, value.node)
  }

  val RESPONSE_NAMES: List<String> = listOf("node")
}
