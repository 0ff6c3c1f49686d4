/*
 * Converts a User3 of the new-story subscription between JSON and Kotlin. Strings and the avatar
 * index are read with built-in adapters. The photo list is delegated to FileLinkAdapter and the
 * avatar object to LinkAdapter3. fromJson and toJson visit the same five fields in the same order,
 * and neither opens nor closes the enclosing object.
 */
package app.graphql.adapter

import app.graphql.OnNewStorySubscription
import app.graphql.OnNewStorySubscription.AvatarPhoto
import app.graphql.OnNewStorySubscription.User3
import app.graphql.OnNewStorySubscription.Avatar2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


/**
 * Maps a User3 of the new-story subscription; only avatarIndex is required.
 */
object UserAdapter3 : Adapter<User3> {
  val FIELD_NAMES = listOf("id", "fullName", "avatarIndex", "avatarPhotos", "avatar")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User3 {
    var id: String? = null
    var fullName: String? = null
    var avatarIndex: Int? = null
    var avatarPhotos: List<OnNewStorySubscription.AvatarPhoto2?>? = null
    var avatar: OnNewStorySubscription.Avatar2? = null
    // The loop ends once selectName yields an index outside 0..4. A repeated name overwrites the
    // earlier value.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> avatarIndex = IntAdapter.fromJson(reader, customScalarAdapters)
        // The wrappers apply from the inside out: obj() reads each photo object, the first
        // nullable() allows a null element, list() reads the array, and the outer nullable()
        // allows the whole field to be null. For example, [null, {...}] gives two entries, the
        // first of them null.
        3 -> avatarPhotos = FileLinkAdapter
            .obj()
            .nullable()
            .list()
            .nullable()
            .fromJson(reader, customScalarAdapters)
        4 -> avatar = LinkAdapter3
            .obj()
            .nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // avatarIndex!! throws when that field was absent. id, fullName, avatarPhotos and avatar
    // simply stay null when absent.
    return User3(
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
    value: User3
  ) {
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("fullName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
    writer.name("avatarIndex")
    // writes avatarIndex, then the name of the next field
    IntAdapter.toJson(writer, customScalarAdapters, value.avatarIndex)
    writer.name("avatarPhotos")
    FileLinkAdapter
      .obj()
      .nullable()
      .list()
      .nullable()
      .toJson(writer, customScalarAdapters, value.avatarPhotos)
    writer.name("avatar")
    LinkAdapter3
      .obj()
      .nullable()
      .toJson(writer, customScalarAdapters, value.avatar)
  }
}
