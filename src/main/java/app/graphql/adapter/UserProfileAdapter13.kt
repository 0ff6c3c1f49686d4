/*
 * Maps a chat message's user, GetChatMessagesByRoomIdQuery.UserId: an optional id and username, a
 * required integer avatarIndex and an optional list of avatar photos read by UrlAdapter6. fromJson
 * gathers the keys in any order and checks avatarIndex only after the loop; toJson writes the four
 * keys in RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.graphql.GetChatMessagesByRoomIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserProfileAdapter13 : Adapter<GetChatMessagesByRoomIdQuery.UserId> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetChatMessagesByRoomIdQuery.UserId {
    var id: String? = null
    var username: String? = null
    // Boxed Int? so that a missing key stays null and is caught when the object is built, while
    // IntAdapter itself yields a non-null Int.
    var avatarIndex: Int? = null
    var avatarPhotos: List<GetChatMessagesByRoomIdQuery.AvatarPhoto?>? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // "avatarIndex" is at position 2 in RESPONSE_NAMES, hence branch 2.
        2 -> avatarIndex = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> avatarPhotos = UrlAdapter6.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Example: {"id":"u1","avatarIndex":3} builds a UserId with username and avatarPhotos null;
    // without avatarIndex, the !! throws NullPointerException.
    return GetChatMessagesByRoomIdQuery.UserId(
      id = id,
      username = username,
      avatarIndex = avatarIndex!!,
      avatarPhotos = avatarPhotos
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetChatMessagesByRoomIdQuery.UserId,
  ) {
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("username")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
    writer.name("avatarIndex")
    IntAdapter.toJson(writer, customScalarAdapters, value.avatarIndex)
    writer.name("avatarPhotos")
    UrlAdapter6.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
        value.avatarPhotos)
  }

  val RESPONSE_NAMES: List<String> = listOf("id", "username", "avatarIndex", "avatarPhotos")
}
