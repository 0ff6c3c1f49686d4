/*
 * Converts the User object of ReportonmomentMutation, made of id, username and email strings,
 * between JSON and Kotlin. fromJson fills in whichever keys arrive, and toJson writes all three
 * keys in RESPONSE_NAMES order, nulls included.
 */
package app.graphql.adapter

import app.graphql.ReportonmomentMutation.User
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Every field is nullable, so an empty object {} parses to a User whose three fields are all
 * null.
 */
object UserBasicsAdapter : Adapter<User> {
    /**
     * selectName returns the position in this list, so in the branches below index 0 is id, 1 is
     * username and 2 is email.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "username", "email")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User {
      var _id: String? = null
      var _username: String? = null
      var _email: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A repeated key overwrites the earlier value, since each branch just reassigns.
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return User(
        id = _id,
        username = _username,
        email = _email
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: User) {
      // Output key order stays fixed, whatever order the fields were read in.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("username")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
    }
  }
