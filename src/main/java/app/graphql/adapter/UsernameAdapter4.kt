/*
 * Converts the User object of MomentMutation, which holds one required username string. fromJson
 * fails if username is absent, and toJson always writes it under its name.
 */
package app.graphql.adapter

import app.graphql.MomentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UsernameAdapter4: Adapter<MomentMutation.User> {
  val RESPONSE_NAMES = listOf("username")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MomentMutation.User {
    var username: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // If username appears twice, the later value replaces the earlier one.
        0 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing username makes the !! throw a NullPointerException instead of building a User.
    return MomentMutation.User(
        username = username!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MomentMutation.User) {
    writer.name("username")
    StringAdapter.toJson(writer, customScalarAdapters, value.username)
  }
}
