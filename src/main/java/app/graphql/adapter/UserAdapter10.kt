/*
 * Converts the follower object of the follow subscription between JSON and
 * FollowSubscription.Follower, which holds four optional strings. Every field goes through
 * NullableStringAdapter, so a missing or null key just leaves that field null, and toJson writes
 * null for an unset one.
 */
package app.graphql.adapter

import app.graphql.FollowSubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes [FollowSubscription.Follower] as JSON.
 */
internal object UserAdapter10 : Adapter<FollowSubscription.Follower> {
  /**
   * Indexes 0 to 3 in this list are the branch numbers in fromJson; note that id sits at index 2,
   * after fullName, not first.
   */
  val RESPONSE_NAMES: List<String> = listOf("username", "fullName", "id", "email")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FollowSubscription.Follower {
    var username: String? = null
    var fullName: String? = null
    var id: String? = null
    var email: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No field is asserted, so even an empty JSON object yields a Follower whose four fields are
    // all null.
    return FollowSubscription.Follower(
      username = username,
      fullName = fullName,
      id = id,
      email = email
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FollowSubscription.Follower,
  ) {
    // Fields are written in the same order as RESPONSE_NAMES, and null values are written as JSON
    // null rather than left out.
    writer.name("username")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.username)
    writer.name("fullName")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.fullName)
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("email")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.email)
  }
}
