package app.graphql.adapter

import app.graphql.GetUserQuery.GetUserData
import app.graphql.GetUserQuery.User2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Wraps the user result of the user query; the user object itself may be null.
 */
object UserWrapperAdapter2 : Adapter<GetUserData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserData {
    var user: User2? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() returns null for a JSON null, so a missing user is not an error at this
        // level.
        0 -> user = UserAdapter14.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return GetUserData(
      user = user
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserData) {
    writer.name("user")
    UserAdapter14.obj().nullable().toJson(writer, customScalarAdapters, value.user)
  }

  /**
   * Only "user" is recognized; any other name stops the loop.
   */
  val RESPONSE_NAMES: List<String> = listOf("user")
}
