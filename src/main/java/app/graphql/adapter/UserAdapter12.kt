/*
 * Converts a User2 value of CommentReplyOnMomentMutation to and from JSON with three optional
 * string fields: id, username and email.
 */
package app.graphql.adapter

import app.graphql.CommentReplyOnMomentMutation.User2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserAdapter12 : Adapter<User2> {
  /**
   * Every field is read with NullableStringAdapter and none uses !!, so an object missing any or
   * all of the three fields still yields a User2 with nulls in those places.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User2 {
    var id: String? = null
    var username: String? = null
    var email: String? = null

    while(true) {
      // With RESPONSE_NAMES ordered id, username, email, index 2 from selectName stores into
      // email.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return User2(
      id = id,
      username = username,
      email = email
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: User2) {
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("username")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)

    writer.name("email")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
  }

  val RESPONSE_NAMES: List<String> = listOf("id", "username", "email")
}
