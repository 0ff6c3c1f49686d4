/*
 * Reads and writes the user object of the create chat mutation, which holds only an optional
 * `username`. A missing key or a JSON null yields a `UserId` with a null username, and `toJson`
 * always writes the `username` key, as null when it is absent. The caller must open and close the
 * object around these calls.
 */
package app.graphql.adapter

import app.graphql.CreateChatMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UsernameAdapter2 : Adapter<CreateChatMutation.UserId> {
 override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateChatMutation.UserId {
  var username: String? = null
  while (true) {
   when (reader.selectName(RESPONSE_NAMES)) {
    0 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
    else -> break
   }
  }
  return CreateChatMutation.UserId(
   username = username
  )
 }

 override fun toJson(
  writer: JsonWriter,
  customScalarAdapters: CustomScalarAdapters,
  value: CreateChatMutation.UserId
 ) {
  writer.name("username")
  NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
 }

 val RESPONSE_NAMES: List<String> = listOf("username")
}
