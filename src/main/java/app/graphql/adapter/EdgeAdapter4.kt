/*
 * Converts one edge of GetAllNotificationQuery, a node plus its cursor, between JSON and Edge,
 * passing the node object to NotificationAdapter. The node may be null; the cursor is required.
 */
package app.graphql.adapter

import app.graphql.GetAllNotificationQuery
import app.graphql.GetAllNotificationQuery.Edge
import app.graphql.GetAllNotificationQuery.Node
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EdgeAdapter4 : Adapter<Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node", "cursor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge {
      var _node: GetAllNotificationQuery.Node? = null
      var _cursor: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _node = NotificationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          // StringAdapter accepts no JSON null, so a null cursor fails inside this call, while an
          // absent cursor key fails at the !! below.
          1 -> _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // node stays null both when its key is absent and when its value is JSON null, and the two
      // cases cannot be told apart afterwards.
      return Edge(
        node = _node,
        cursor = _cursor!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Edge) {
      writer.name("node")
      NotificationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.node)
      writer.name("cursor")
      StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
    }
  }
