/*
 * Converts the Data of GetUserQuery to and from JSON; its one field, user, is a nested object that
 * may be null and is handled by UserAdapter14.
 */
package app.graphql.adapter

import app.graphql.GetUserQuery
import app.graphql.GetUserQuery.Data
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserWrapperAdapter2 : Adapter<Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var user: GetUserQuery.User? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null user, or no "user" key at all, leaves user null, and Data is built either
        // way.
        0 -> user = UserAdapter14.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Data(
      user = user
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
    writer.name("user")
    // "user" is written even when it is null, appearing as an explicit JSON null through
    // nullable().
    UserAdapter14.obj().nullable().toJson(writer, customScalarAdapters, value.user)
  }

  val RESPONSE_NAMES: List<String> = listOf("user")
}
