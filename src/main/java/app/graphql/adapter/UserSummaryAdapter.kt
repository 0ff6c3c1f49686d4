/*
 * Maps GetAllUserStoriesQuery.User1 between JSON and Kotlin. fromJson reads id, fullName,
 * avatarIndex, avatarPhotos and avatar by selectName index inside an object that the caller has
 * opened. toJson writes them back in that same order. Nested photo and avatar objects are
 * delegated to LinkAdapter2 and LinkAdapter, each wrapped with obj() and nullable().
 */
package app.graphql.adapter

import app.graphql.GetAllUserStoriesQuery
import app.graphql.GetAllUserStoriesQuery.Avatar1
import app.graphql.GetAllUserStoriesQuery.User1
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserSummaryAdapter : Adapter<GetAllUserStoriesQuery.User1> {
  /**
   * Each branch index in fromJson is a position in this list. Inserting a name shifts every later
   * index, which would send values to the wrong variables unless the branches are updated.
   */
  val RESPONSE_NAMES = listOf("id", "fullName", "avatarIndex", "avatarPhotos", "avatar")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User1 {
    var id: String? = null
    var fullName: String? = null
    var avatarIndex: Int? = null
    // Both the list and its entries are nullable, so [null] is a valid one-element value.
    var avatarPhotos: List<GetAllUserStoriesQuery.AvatarPhotoDetail?>? = null
    var avatar: GetAllUserStoriesQuery.Avatar1? = null

    // The loop stops at the first selectName result outside 0 to 4. A key given twice keeps its
    // last value, and an unseen key leaves its variable null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // avatarIndex is the one field read with a non-nullable adapter.
        2 -> avatarIndex = IntAdapter.fromJson(reader, customScalarAdapters)
        // The outer nullable() lets avatarPhotos be null, and the inner nullable() lets each photo
        // entry be null.
        3 -> avatarPhotos = LinkAdapter2.obj().nullable().list().nullable()
            .fromJson(reader, customScalarAdapters)
        4 -> avatar = LinkAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only avatarIndex is asserted with !!. A user missing that key throws NullPointerException,
    // while missing id, fullName, avatarPhotos or avatar simply become null.
    return User1(
      id = id,
      fullName = fullName,
      avatarIndex = avatarIndex!!,
      avatarPhotos = avatarPhotos,
      avatar = avatar
    )
  }

  /**
   * All five keys are always written, so fields that were absent on input appear as JSON null on
   * output.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: User1) {
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("fullName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
    writer.name("avatarIndex")
    IntAdapter.toJson(writer, customScalarAdapters, value.avatarIndex)
    writer.name("avatarPhotos")
    LinkAdapter2.obj().nullable().list().nullable()
        .toJson(writer, customScalarAdapters, value.avatarPhotos)
    writer.name("avatar")
    LinkAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
  }
}
