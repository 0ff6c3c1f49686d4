/*
 * Converts the result of the remove-follower mutation between JSON and
 * UserRemoveFollowerMutation.UserRemoveFollower, whose only field is an optional message string.
 */
package app.graphql.adapter

import app.graphql.UserRemoveFollowerMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes [UserRemoveFollowerMutation.UserRemoveFollower] as JSON.
 */
internal object MessageAdapter8 : Adapter<UserRemoveFollowerMutation.UserRemoveFollower> {
  val RESPONSE_NAMES: List<String> = listOf("message")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserRemoveFollowerMutation.UserRemoveFollower {
    var message: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The message is optional in both directions: a JSON null or an absent key gives a null
        // message, and toJson writes that null back.
        0 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UserRemoveFollowerMutation.UserRemoveFollower(
      message = message
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserRemoveFollowerMutation.UserRemoveFollower,
  ) {
    // This method writes the field without opening or closing an object, so the caller must
    // already have begun one.
    writer.name("message")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.message)
  }
}
