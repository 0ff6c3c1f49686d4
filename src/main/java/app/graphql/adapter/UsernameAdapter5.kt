/*
 * Reads and writes the user object attached to a sent message in the send-chat-message mutation.
 * It holds only an optional username.
 */
package app.graphql.adapter

import app.graphql.SendChatMessageMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UsernameAdapter5 : Adapter<SendChatMessageMutation.SendChatMessageUserId> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendChatMessageMutation.SendChatMessageUserId {
      // username is nullable and has no !! check, so a missing or null username gives
      // SendChatMessageUserId(username = null).
      var _username: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SendChatMessageMutation.SendChatMessageUserId(
        username = _username
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SendChatMessageMutation.SendChatMessageUserId,
   ) {
    // The username key is always written, with a JSON null when value.username is null.
    writer.name("username")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
   }

   private val RESPONSE_NAMES: List<String> = listOf("username")
}
