/*
 * Converts the room result of the send-chat-message mutation between JSON and
 * SendChatMessageMutation.SendChatMessageRoomId, which carries a single lastModified value.
 */
package app.graphql.adapter

import app.graphql.SendChatMessageMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes [SendChatMessageMutation.SendChatMessageRoomId] as JSON.
 */
internal object LastModifiedAdapter : Adapter<SendChatMessageMutation.SendChatMessageRoomId> {
  val RESPONSE_NAMES: List<String> = listOf("lastModified")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SendChatMessageMutation.SendChatMessageRoomId {
    // Typed Any? because NullableAnyAdapter returns whatever JSON value is present, such as a
    // string, number, map, list or null, without converting it to a specific type.
    var lastModified: Any? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> lastModified = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No field is required, so an object with no lastModified key builds a result with
    // lastModified null.
    return SendChatMessageMutation.SendChatMessageRoomId(
      lastModified = lastModified
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SendChatMessageMutation.SendChatMessageRoomId,
  ) {
    writer.name("lastModified")
    NullableAnyAdapter.toJson(writer, customScalarAdapters,
        value.lastModified)
  }
}
