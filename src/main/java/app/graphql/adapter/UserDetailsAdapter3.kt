/*
 * Maps a gift receiver, GetSentGiftsQuery.Receiver, between JSON and Kotlin: id, name, gender, one
 * avatar object read by UrlAdapter4 and a list of avatar photos read by LinkAdapter6. Every field
 * is nullable, so fromJson never asserts, and a response with any subset of these keys still
 * yields a Receiver.
 */
package app.graphql.adapter

import app.graphql.GetSentGiftsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserDetailsAdapter3 : Adapter<GetSentGiftsQuery.Receiver> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSentGiftsQuery.Receiver {
    var id: String? = null
    var fullName: String? = null
    var gender: Int? = null
    var avatar: GetSentGiftsQuery.Avatar1? = null
    var avatarPhotos: List<GetSentGiftsQuery.AvatarPhoto?>? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> gender = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        3 -> avatar = UrlAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
        // The wrapping order matters: obj().nullable() allows null photos inside the list, and the
        // outer nullable() allows the whole avatarPhotos value to be null.
        4 -> avatarPhotos = LinkAdapter6.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Keys that were never read stay null, and a key sent twice keeps the value read last.
    return GetSentGiftsQuery.Receiver(
      id = id,
      fullName = fullName,
      gender = gender,
      avatar = avatar,
      avatarPhotos = avatarPhotos
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSentGiftsQuery.Receiver,
  ) {
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("fullName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
    writer.name("gender")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.gender)
    // avatar and avatarPhotos use the same wrapper chains as fromJson, so the written JSON has the
    // form fromJson accepts.
    writer.name("avatar")
    UrlAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
    writer.name("avatarPhotos")
    LinkAdapter6.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
        value.avatarPhotos)
  }

  val RESPONSE_NAMES: List<String> = listOf("id", "fullName", "gender", "avatar", "avatarPhotos")
}
