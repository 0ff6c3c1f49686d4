package app.graphql.adapter

import json.JsonWriter
import app.graphql.GetBroadcastMessageListQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

/**
 * Wraps the broadcast message list; "edges" itself must be present, while each element may be
 * null.
 */
object EdgesAdapter2: Adapter<GetBroadcastMessageListQuery.BroadcastMsgs> {
  val RESPONSE_NAMES = listOf("edges")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBroadcastMessageListQuery.BroadcastMsgs {
    var edges: ArrayList<GetBroadcastMessageListQuery.NodeWrapper?>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Null entries are kept in the list, so callers see the same length as the response.
        0 -> edges = Adapters.list(Adapters.nullable(Adapters.obj(NodeWrapperAdapter3))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing "edges" key fails here with a NullPointerException; an empty array gives an empty
    // list.
    return GetBroadcastMessageListQuery.BroadcastMsgs(
        edges = edges!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBroadcastMessageListQuery.BroadcastMsgs) {
    writer.name("edges")
    Adapters.list(Adapters.nullable(Adapters.obj(NodeWrapperAdapter3))).toJson(writer, customScalarAdapters, value.edges)
  }
}
