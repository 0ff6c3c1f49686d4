/*
 * Converts the followed user of the follow subscription. All four fields are optional strings, so
 * fromJson never throws for a missing key: an empty object gives a Following with every field
 * null. toJson writes all four keys in list order, whether or not they hold values.
 */
package app.graphql.adapter

import app.graphql.FollowSubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserAdapter11 : Adapter<FollowSubscription.Following> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FollowSubscription.Following {
    var _username: String? = null
    var _fullName: String? = null
    var _id: String? = null
    var _email: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Each branch index is the key's position in RESPONSE_NAMES; "id" is 2 here, not 0.
        0 -> _username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // With no required fields there is no !! check, so any subset of keys is accepted.
    return FollowSubscription.Following(
      username = _username,
      fullName = _fullName,
      id = _id,
      email = _email,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FollowSubscription.Following,
  ) {
    writer.name("username")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
    writer.name("fullName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("email")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
  }

  val RESPONSE_NAMES: List<String> = listOf("username", "fullName", "id", "email")
}
