/*
 * Converts a User of LikeOnCommentMutation to and from JSON with one optional field, username.
 */
package app.graphql.adapter

import app.graphql.LikeOnCommentMutation.User
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UsernameAdapter6 : Adapter<User> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User {
    var username: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // NullableStringAdapter accepts a JSON null here and stores null, the same result as when
        // the field is absent.
        0 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing username produces User with username null rather than an error.
    return User(
      username = username
    )
  }

  /**
   * A null username is still written, as the name followed by a JSON null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: User) {
    writer.name("username")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
  }

  val RESPONSE_NAMES: List<String> = listOf("username")
}
