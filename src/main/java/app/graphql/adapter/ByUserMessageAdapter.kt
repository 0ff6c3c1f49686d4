package app.graphql.adapter

import app.graphql.FirstMessageListQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import json.JsonWriter

/**
 * Decodes a message node; all three fields are required.
 */
object ByUserMessageAdapter : Adapter<FirstMessageListQuery.Node> {
  val RESPONSE_NAMES = listOf("byUserId", "content", "timestamp")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FirstMessageListQuery.Node {
    var byUserId: FirstMessageListQuery.ByUserId? = null
    var content: String? = null
    var timestamp: Any? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // byUserId is a nested object decoded by FullUserAdapter with no nullable wrapper, so a
        // JSON null fails here.
        0 -> byUserId = Adapters.obj(FullUserAdapter).fromJson(reader, customScalarAdapters)
        1 -> content = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // timestamp is decoded as Any with AnyAdapter; its runtime type follows the JSON value.
        2 -> timestamp = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Any of the three keys missing makes the matching !! throw.
    return FirstMessageListQuery.Node(
      byUserId = byUserId!!,
      content = content!!,
      timestamp = timestamp!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FirstMessageListQuery.Node,
  ) {
    writer.name("byUserId")
    Adapters.obj(FullUserAdapter).toJson(writer, customScalarAdapters, value.byUserId)
    writer.name("content")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.content)
    writer.name("timestamp")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.timestamp)
  }
}
