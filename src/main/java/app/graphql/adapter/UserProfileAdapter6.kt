/*
 * Converts the JSON object with username, fullName, id, isOnline, avatar and gender keys into
 * GetAllRoomsQuery.UserId and back. No field uses !!, so even an empty object decodes, with all
 * six fields null. The avatar object goes through UrlAdapter9 wrapped by obj() and nullable(), and
 * the rest use nullable scalar adapters. fromJson collects values until selectName gives an index
 * outside the list, and toJson writes every key back in list order, null values included.
 */
package app.graphql.adapter

import app.graphql.GetAllRoomsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserProfileAdapter6 : Adapter<GetAllRoomsQuery.UserId> {
  /**
   * The when branches 0 to 5 depend on this order, so inserting a name means renumbering every
   * later branch.
   */
  val RESPONSE_NAMES = listOf("username", "fullName", "id", "isOnline", "avatar", "gender")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetAllRoomsQuery.UserId {
    var username: String? = null
    var fullName: String? = null
    var id: String? = null
    var isOnline: Boolean? = null
    var avatar: GetAllRoomsQuery.Avatar? = null
    // gender keeps the raw integer read from JSON; this adapter attaches no meaning to its values.
    var gender: Int? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> username = NullableStringAdapter.fromJson(reader,
            customScalarAdapters)
        1 -> fullName = NullableStringAdapter.fromJson(reader,
            customScalarAdapters)
        // id is read with NullableStringAdapter here, unlike the id fields that other adapters
        // read with StringAdapter.
        2 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> isOnline = NullableBooleanAdapter.fromJson(reader,
            customScalarAdapters)
        4 -> avatar = UrlAdapter9.obj().nullable().fromJson(reader,
            customScalarAdapters)
        5 -> gender = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Example: {"username":"a","isOnline":true} yields a UserId with username "a", isOnline true
    // and the other four fields null.
    return GetAllRoomsQuery.UserId(
      username = username,
      fullName = fullName,
      id = id,
      isOnline = isOnline,
      avatar = avatar,
      gender = gender
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetAllRoomsQuery.UserId,
  ) {
    writer.name("username")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
    writer.name("fullName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("isOnline")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isOnline)
    writer.name("avatar")
    // A null avatar is written as a JSON null for the key, so the output always contains all six
    // keys.
    UrlAdapter9.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
    writer.name("gender")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.gender)
  }
}
