/*
 * Maps the user object in a new moment subscription event. It holds an untyped id, email, full
 * name, username, an optional gender, an optional avatar, an optional `onesignalPlayerId` and a
 * required list of avatar photos. Gender is decoded by `UserGenderAdapter` into `UserGender`, the
 * avatar by `UrlUserAdapter` and each photo by `ShareLinkAdapter`. Parsing stores each value by
 * its position in `RESPONSE_NAMES`, then builds `OnNewMomentSubscription.User`, where `id`,
 * `email`, `fullName`, `username` and `avatarPhotos` must all be present. `toJson` writes all
 * eight keys in the same order, nulls included.
 */
package app.graphql.adapter

import app.graphql.OnNewMomentSubscription
import app.apollo.adapters.UserGenderAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.i69.type.UserGender

object UserProfileAdapter3 : Adapter<OnNewMomentSubscription.User> {
 override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNewMomentSubscription.User {
  var id: Any? = null
  var email: String? = null
  var fullName: String? = null
  var username: String? = null
  var gender: UserGender? = null
  var avatar: OnNewMomentSubscription.Avatar? = null
  var onesignalPlayerId: String? = null
  var avatarPhotos: List<OnNewMomentSubscription.AvatarPhoto>? = null
  while (true) {
   when (reader.selectName(RESPONSE_NAMES)) {
    0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
    // `email`, `fullName` and `username` use the non-null `StringAdapter`, so a JSON null for any
    // of them fails at read time.
    1 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
    2 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)
    3 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
    // `gender` is wrapped with `nullable()`, so a JSON null yields a null gender instead of being
    // passed to `UserGenderAdapter`.
    4 -> gender = UserGenderAdapter.nullable().fromJson(reader, customScalarAdapters)
    5 ->
     avatar =
      UrlUserAdapter
       .obj()
       .nullable()
       .fromJson(reader, customScalarAdapters)
    6 -> onesignalPlayerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
    7 ->
     avatarPhotos =
      ShareLinkAdapter
       .obj()
       .list()
       .fromJson(reader, customScalarAdapters)
    else -> break
   }
  }
  // A missing required key leaves its variable null, and the matching `!!` throws. `gender`,
  // `avatar` and `onesignalPlayerId` may be null. For example, an event without `avatarPhotos`
  // fails even if every other field is present.
  return OnNewMomentSubscription.User(
   id = id!!,
   email = email!!,
   fullName = fullName!!,
   username = username!!,
   gender = gender,
   avatar = avatar,
   onesignalPlayerId = onesignalPlayerId,
   avatarPhotos = avatarPhotos!!
  )
 }

 override fun toJson(
  writer: JsonWriter,
  customScalarAdapters: CustomScalarAdapters,
  value: OnNewMomentSubscription.User
 ) {
  writer.name("id")
  AnyAdapter.toJson(writer, customScalarAdapters, value.id)
  writer.name("email")
  StringAdapter.toJson(writer, customScalarAdapters, value.email)
  writer.name("fullName")
  StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
  writer.name("username")
  StringAdapter.toJson(writer, customScalarAdapters, value.username)
  writer.name("gender")
  UserGenderAdapter.nullable().toJson(writer, customScalarAdapters, value.gender)
  writer.name("avatar")
  UrlUserAdapter
   .obj()
   .nullable()
   .toJson(writer, customScalarAdapters, value.avatar)
  writer.name("onesignalPlayerId")
  NullableStringAdapter.toJson(writer, customScalarAdapters, value.onesignalPlayerId)
  writer.name("avatarPhotos")
  ShareLinkAdapter
   .obj()
   .list()
   .toJson(writer, customScalarAdapters, value.avatarPhotos)
 }

 /**
  * A key's position here is its branch number in `fromJson`, for example 4 is `gender` and 7 is
  * `avatarPhotos`. Moving an entry remaps the keys.
  */
 val RESPONSE_NAMES: List<String> =
  listOf(
   "id",
   "email",
   "fullName",
   "username",
   "gender",
   "avatar",
   "onesignalPlayerId",
   "avatarPhotos"
  )
}
