/*
 * Maps the user attached to a new story subscription event: an untyped id, a full name, an
 * optional avatar, an avatar index and a list of avatar photos. Nested objects go to
 * `UrlIdAdapter2` for the avatar and to `ResourceLinkAdapter` for each photo. Every field except
 * `avatar` is required when the result is built after the loop. `toJson` writes the five keys back
 * in list order.
 */
package app.graphql.adapter

import app.graphql.OnNewStorySubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserAvatarAdapter2 : Adapter<OnNewStorySubscription.User> {
 override fun fromJson(
  reader: JsonReader,
  customScalarAdapters: CustomScalarAdapters
 ): OnNewStorySubscription.User {
  var id: Any? = null
  var fullName: String? = null
  var avatar: OnNewStorySubscription.Avatar? = null
  var avatarIndex: Int? = null
  var avatarPhotos: List<OnNewStorySubscription.AvatarPhoto>? = null
  while (true) {
   when (reader.selectName(RESPONSE_NAMES)) {
    // `AnyAdapter` takes whatever JSON value is here, which is why `id` is typed `Any`.
    0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
    1 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)
    2 ->
     avatar =
      UrlIdAdapter2
       .obj()
       .nullable()
       .fromJson(reader, customScalarAdapters)
    3 -> avatarIndex = IntAdapter.fromJson(reader, customScalarAdapters)
    // Neither the list nor its items are wrapped in `nullable()`, so the value must be an array of
    // objects. An empty array gives an empty list.
    4 ->
     avatarPhotos =
      ResourceLinkAdapter
       .obj()
       .list()
       .fromJson(reader, customScalarAdapters)
    else -> break
   }
  }
  // `!!` on `id`, `fullName`, `avatarIndex` and `avatarPhotos` throws if that key was missing.
  // Only `avatar` may be null.
  return OnNewStorySubscription.User(
   id = id!!,
   fullName = fullName!!,
   avatar = avatar,
   avatarIndex = avatarIndex!!,
   avatarPhotos = avatarPhotos!!
  )
 }

 override fun toJson(
  writer: JsonWriter,
  customScalarAdapters: CustomScalarAdapters,
  value: OnNewStorySubscription.User
 ) {
  writer.name("id")
  AnyAdapter.toJson(writer, customScalarAdapters, value.id)
  writer.name("fullName")
  StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
  writer.name("avatar")
  UrlIdAdapter2
   .obj()
   .nullable()
   .toJson(writer, customScalarAdapters, value.avatar)
  writer.name("avatarIndex")
  IntAdapter.toJson(writer, customScalarAdapters, value.avatarIndex)
  writer.name("avatarPhotos")
  ResourceLinkAdapter
   .obj()
   .list()
   .toJson(writer, customScalarAdapters, value.avatarPhotos)
 }

 val RESPONSE_NAMES: List<String> =
  listOf("id", "fullName", "avatar", "avatarIndex", "avatarPhotos")
}
