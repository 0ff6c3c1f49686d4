/*
 * Converts the UserId object inside the particular-rooms query between JSON and Kotlin. fullName
 * and id are read as optional strings, and avatar is read through UserLinkAdapter4 as an optional
 * object. fromJson accepts the keys in any order. toJson writes them in a fixed order, fullName,
 * id, avatar, emitting explicit nulls.
 */
package app.graphql.adapter

import app.graphql.GetparticularRoomsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Adapt between UserId from JSON and kotlin UserId type
 * 
 */

object UserProfileAdapter12 : Adapter<GetparticularRoomsQuery.UserId> {
  val RESPONSE_NAMES: List<String> = listOf("fullName", "id", "avatar")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetparticularRoomsQuery.UserId {
    var fullName: String? = null
    var id: String? = null
    var avatar: GetparticularRoomsQuery.Avatar1? = null
    while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Unlike most adapters in these files, id uses the nullable string adapter here, so a JSON
        // null id is accepted instead of failing.
        1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // For {"avatar": null}, the nullable wrapper yields null without calling UserLinkAdapter4,
        // while any other value must be an object.
        2 -> avatar =
            UserLinkAdapter4.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Every field is nullable, so an object with none of these keys still produces a UserId
    // with all fields null.
    return GetparticularRoomsQuery.UserId(
      fullName = fullName,
      id = id,
      avatar = avatar
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetparticularRoomsQuery.UserId,
  ) {
    writer.name("fullName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("avatar")
    UserLinkAdapter4.obj().nullable().toJson(writer, customScalarAdapters,
        value.avatar)
  }
}
