/*
 * Converts the Target object of GetAllRoomsQuery between JSON and Kotlin, covering username,
 * fullName, id, isOnline, avatar and gender. All six fields are nullable and none is unwrapped
 * with !!, so fromJson does not throw for a missing key. The avatar object is delegated to
 * UrlAdapter8, and the other fields use the built-in nullable scalar adapters. toJson writes the
 * six keys in RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.graphql.GetAllRoomsQuery
import app.graphql.GetAllRoomsQuery.Target
import app.graphql.GetAllRoomsQuery.TargetAvatar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserAdapter5 : Adapter<Target> {
    /**
     * selectName returns positions in this list, so indexes 0 to 5 must match the when branches in
     * fromJson. Reordering the list without the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("username", "fullName", "id", "isOnline", "avatar", "gender")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Target {
      var _username: String? = null
      var _fullName: String? = null
      var _id: String? = null
      var _isOnline: Boolean? = null
      var _avatar: GetAllRoomsQuery.TargetAvatar? = null
      var _gender: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isOnline = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _avatar = UrlAdapter8.obj().nullable().fromJson(reader, customScalarAdapters)
          // gender is read as an optional integer with no range check, so any JSON int passes
          // through unchanged.
          5 -> _gender = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"isOnline":true,"gender":2}, the result has isOnline true, gender 2 and the other
      // four fields null.
      return Target(
        username = _username,
        fullName = _fullName,
        id = _id,
        isOnline = _isOnline,
        avatar = _avatar,
        gender = _gender
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Target) {
      writer.name("username")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("fullName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isOnline")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isOnline)
      writer.name("avatar")
      UrlAdapter8.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
      writer.name("gender")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.gender)
    }
  }
