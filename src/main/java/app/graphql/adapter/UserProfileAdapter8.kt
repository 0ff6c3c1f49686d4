/*
 * Converts the Receiver object of GetReceivedGiftsQuery between JSON and its model. All five
 * fields are nullable, so fromJson never forces a value and an empty object yields a Receiver with
 * every field null. The nested avatar goes through UrlAdapter, and each entry of avatarPhotos goes
 * through MediaLinkAdapter. toJson writes the five names in RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.graphql.GetReceivedGiftsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserProfileAdapter8: Adapter<GetReceivedGiftsQuery.Receiver> {
  /**
   * Each name's position is the index selectName returns. For example, "avatar" is 3 and routes to
   * UrlAdapter.
   */
  val RESPONSE_NAMES = listOf("id", "fullName", "gender", "avatar", "avatarPhotos")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReceivedGiftsQuery.Receiver {
    var id: String? = null
    var fullName: String? = null
    var gender: Int? = null
    var avatar: GetReceivedGiftsQuery.ReceiverAvatar? = null
    var avatarPhotos: List<GetReceivedGiftsQuery.MediaLink?>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // id is read with NullableStringAdapter here, so unlike many other ids it may be null.
        0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> gender = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // A JSON null avatar gives null; an object is read by UrlAdapter inside the object bounds
        // that obj() handles.
        3 -> avatar = UrlAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // Both the array and each element may be null. For example, [null, {...}] gives a two-item
        // list, and null gives no list.
        4 -> avatarPhotos = MediaLinkAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If a key appears more than once, the last value read is the one stored.
    return GetReceivedGiftsQuery.Receiver(
        id = id,
        fullName = fullName,
        gender = gender,
        avatar = avatar,
        avatarPhotos = avatarPhotos
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetReceivedGiftsQuery.Receiver) {
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("fullName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
    writer.name("gender")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.gender)
    writer.name("avatar")
    UrlAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
    writer.name("avatarPhotos")
    // Uses the same composition as the read path, so null entries and a null list are written back
    // unchanged.
    MediaLinkAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.avatarPhotos)
  }
}
