/*
 * Decodes and encodes the user object of GetAllUserStoriesQuery. Scalars use string and int
 * adapters. avatarPhotos is a nullable list of nullable objects handled by MediaUrlAdapter2, and
 * avatar is a nullable object handled by ImageAdapter2. Only avatarIndex is required; id and
 * fullName go through nullable adapters and are passed on as read.
 */
package app.graphql.adapter

import app.graphql.GetAllUserStoriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserAvatarAdapter3 : Adapter<GetAllUserStoriesQuery.User> {
  val RESPONSE_NAMES = listOf("id", "fullName", "avatarIndex", "avatarPhotos", "avatar")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetAllUserStoriesQuery.User {
    var id: String? = null
    var fullName: String? = null
    var avatarIndex: Int? = null
    // This field has two levels of nullability: the whole list may be null, and each element may
    // be null.
    var avatarPhotos: List<GetAllUserStoriesQuery.AvatarPhoto?>? = null
    var avatar: GetAllUserStoriesQuery.Avatar? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> avatarIndex = IntAdapter.fromJson(reader,
            customScalarAdapters)
        // The last nullable() accepts a null field, list() reads the array, the first nullable()
        // accepts a null element, and obj() opens each element object. For example, [{...}, null]
        // yields a two-entry list whose second entry is null.
        3 -> avatarPhotos =
            MediaUrlAdapter2.obj().nullable().list().nullable().fromJson(reader,
                customScalarAdapters)
        4 -> avatar = ImageAdapter2.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // avatarIndex must be present: IntAdapter rejects a JSON null and avatarIndex!! rejects a
    // missing key, so {"id":"u"} throws here.
    return GetAllUserStoriesQuery.User(
      id = id,
      fullName = fullName,
      avatarIndex = avatarIndex!!,
      avatarPhotos = avatarPhotos,
      avatar = avatar
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetAllUserStoriesQuery.User,
  ) {
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("fullName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
    writer.name("avatarIndex")
    IntAdapter.toJson(writer, customScalarAdapters, value.avatarIndex)
    writer.name("avatarPhotos")
    // The same adapter chain as in fromJson writes the list back, emitting null for a null list or
    // a null entry.
    MediaUrlAdapter2.obj().nullable().list().nullable()
        .toJson(writer, customScalarAdapters, value.avatarPhotos)
    writer.name("avatar")
    ImageAdapter2.obj().nullable().toJson(writer, customScalarAdapters,
        value.avatar)
  }
}
