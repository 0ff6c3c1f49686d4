package app.graphql.adapter

import app.graphql.LikeOnCommentMutation.User2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Minimal user returned by the comment-like mutation, carrying only an optional username.
 */
object UsernameAdapter6 : Adapter<User2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User2 {
    var username: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> username = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing username produces User2 with username null rather than an error.
    return User2(
      username = username
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: User2) {
    writer.name("username")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
  }

  /**
   * Sole recognized key; others end the loop.
   */
  val RESPONSE_NAMES: List<String> = listOf("username")
}
