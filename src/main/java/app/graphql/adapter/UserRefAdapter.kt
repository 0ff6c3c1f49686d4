/*
 * Converts the User2 of the all-comments-of-moment query between JSON and Kotlin. It holds an id
 * of any JSON type and a username string, and both are required.
 */
package app.graphql.adapter

import app.graphql.GetAllCommentOfMomentQuery.User2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserRefAdapter : Adapter<User2> {
  val FIELD_NAMES = listOf("id", "username")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User2 {
    var id: Any? = null
    var username: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // AnyAdapter keeps the id in whatever JSON form was received, such as a string or a
        // number, and toJson writes it back in that same form.
        0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both !! assertions throw if id or username never appeared in the object.
    return User2(
      id = id!!,
      username = username!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: User2
  ) {
    writer.name("id")
    AnyAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("username")
    StringAdapter.toJson(writer, customScalarAdapters, value.username)
  }
}
