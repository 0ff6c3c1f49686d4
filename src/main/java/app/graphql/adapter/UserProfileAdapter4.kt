/*
 * Converts the UserAlt object of OnUpdateStorySubscription between JSON and Kotlin. Each avatar
 * photo goes to UrlIdAdapter7 and the avatar object to LinkAdapter7. fromJson gathers fields in
 * any order and builds UserAlt after the loop. avatarIndex is the only required field; id,
 * fullName, avatarPhotos and avatar may be null. toJson writes all five keys in RESPONSE_NAMES
 * order.
 */
package app.graphql.adapter

import app.graphql.OnUpdateStorySubscription
import app.graphql.OnUpdateStorySubscription.AvatarAlt

import app.graphql.OnUpdateStorySubscription.UserAlt
import com.apollographql.apollo3.api.Adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserProfileAdapter4 : Adapter<UserAlt> {
    val RESPONSE_NAMES: List<String> = listOf("id", "fullName", "avatarIndex", "avatarPhotos", "avatar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserAlt {
      var _id: String? = null
      var _fullName: String? = null
      var _avatarIndex: Int? = null
      var _avatarPhotos: List<OnUpdateStorySubscription.AvatarPhotoAlt?>? = null
      var _avatar: OnUpdateStorySubscription.AvatarAlt? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // IntAdapter accepts no JSON null, so a null avatarIndex fails here, and a missing one
          // fails at the !! below.
          2 -> _avatarIndex = IntAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and its elements are nullable: null yields a null list, and [null,
          // {...}] yields a two-entry list whose first entry is null.
          3 -> _avatarPhotos = UrlIdAdapter7.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> _avatar = LinkAdapter7.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Given {"avatarIndex":0} alone, the result has avatarIndex 0 and the other four fields
      // null.
      return UserAlt(
        id = _id,
        fullName = _fullName,
        avatarIndex = _avatarIndex!!,
        avatarPhotos = _avatarPhotos,
        avatar = _avatar
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserAlt) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("fullName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
      writer.name("avatarIndex")
      IntAdapter.toJson(writer, customScalarAdapters, value.avatarIndex)
      writer.name("avatarPhotos")
      UrlIdAdapter7.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.avatarPhotos)
      writer.name("avatar")
      LinkAdapter7.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
    }
  }
