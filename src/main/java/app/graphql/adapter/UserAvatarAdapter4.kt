/*
 * Converts a user entry of the particular-rooms query between JSON and UserId2. The entry has an
 * optional id string and an optional nested avatar object that IdUrlAdapter3 handles.
 */
package app.graphql.adapter

import app.graphql.GetparticularRoomsQuery
import app.graphql.GetparticularRoomsQuery.Avatar3
import app.graphql.GetparticularRoomsQuery.UserId2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserAvatarAdapter4 : Adapter<UserId2> {
  val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "avatar"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserId2 {
    var id: String? = null
    var avatar: GetparticularRoomsQuery.Avatar3? = null
    // No field is required, so an empty object {} produces UserId2(id = null, avatar = null)
    // without throwing. A repeated key keeps its last value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() returns null for a JSON null avatar; otherwise obj() reads the nested object
        // through IdUrlAdapter3.
        1 -> avatar = IdUrlAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UserId2(
    	id = id,
    	avatar = avatar
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserId2
  ) {
    // Both keys are always written, and null values are emitted as JSON null rather than omitted.
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("avatar")
    IdUrlAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
  }
}
