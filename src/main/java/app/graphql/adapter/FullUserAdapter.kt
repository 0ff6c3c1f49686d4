/*
 * Maps the ByUserId user record of FirstMessageListQuery between JSON and Kotlin. fromJson fills
 * one local variable for each key that selectName matches, then builds ByUserId from them. toJson
 * writes the same seven keys back in a fixed order. Nested avatar data goes to MediaAdapter and
 * AvatarAdapter, each wrapped with obj(). Neither method opens or closes the surrounding JSON
 * object.
 */
package app.graphql.adapter

import app.graphql.FirstMessageListQuery
import app.graphql.FirstMessageListQuery.Avatar

import app.graphql.FirstMessageListQuery.ByUserId
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FullUserAdapter : Adapter<ByUserId> {
  /**
   * selectName returns an index into this list, and the when branches in fromJson are keyed by
   * those positions. Reordering or inserting a name means renumbering the branches to match.
   */
  val RESPONSE_NAMES = listOf("username", "fullName", "id", "userLanguageCode", "avatar", "avatarIndex", "avatarPhotos")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ByUserId {
    var username: String? = null
    var fullName: String? = null
    var id: String? = null
    var userLanguageCode: String? = null
    var avatar: FirstMessageListQuery.Avatar? = null
    var avatarIndex: Int? = null
    var avatarPhotos: List<FirstMessageListQuery.AvatarPhoto?>? = null

    // The loop runs until selectName gives a result outside 0 to 6. A key seen twice keeps its
    // last value, and a key never seen leaves its variable null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> userLanguageCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> avatar = MediaAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // avatarIndex is the only field read with a non-nullable adapter, so it is the one value
        // the record requires.
        5 -> avatarIndex = IntAdapter.fromJson(reader, customScalarAdapters)
        // The outer nullable() allows the whole list to be null, and the inner one allows each
        // entry to be null. For example, [null, {…}] gives a two-element list whose first entry is
        // null.
        6 -> avatarPhotos = AvatarAdapter.obj().nullable().list().nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // avatarIndex!! throws NullPointerException when the avatarIndex key never appeared, so the
    // whole record fails to parse.
    return ByUserId(
      username = username,
      fullName = fullName,
      id = id,
      userLanguageCode = userLanguageCode,
      avatar = avatar,
      avatarIndex = avatarIndex!!,
      avatarPhotos = avatarPhotos
    )
  }

  /**
   * All seven keys are always written in this order, with null values written as JSON null. An
   * input that lacked fullName therefore comes back with "fullName": null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ByUserId) {
    writer.name("username")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
    writer.name("fullName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("userLanguageCode")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.userLanguageCode)
    writer.name("avatar")
    MediaAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.avatar)
    writer.name("avatarIndex")
    IntAdapter.toJson(writer, customScalarAdapters, value.avatarIndex)
    writer.name("avatarPhotos")
    AvatarAdapter.obj().nullable().list().nullable()
        .toJson(writer, customScalarAdapters, value.avatarPhotos)
  }
}
