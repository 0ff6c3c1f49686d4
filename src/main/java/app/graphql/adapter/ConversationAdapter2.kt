/*
 * Converts a RoomId value of GetparticularRoomsQuery to and from JSON with fields id, userId,
 * lastModified, name and unread. fromJson collects fields into local variables until the object
 * ends and then builds RoomId, while toJson writes them in RESPONSE_NAMES order; the nested userId
 * object is handled by UserAvatarAdapter4 in both directions.
 */
package app.graphql.adapter

import app.graphql.GetparticularRoomsQuery
import app.graphql.GetparticularRoomsQuery.RoomId
import app.graphql.GetparticularRoomsQuery.UserId2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ConversationAdapter2 : Adapter<RoomId> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoomId {
    var id: String? = null
    var userId: GetparticularRoomsQuery.UserId2? = null
    var lastModified: Any? = null
    var name: String? = null
    var unread: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj() makes UserAvatarAdapter4 read userId as a nested JSON object.
        1 -> userId = UserAvatarAdapter4.obj().fromJson(reader, customScalarAdapters)
        2 -> lastModified = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> unread = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // id, userId and name are required: if any of them was not read, its !! throws
    // NullPointerException, while lastModified and unread may stay null.
    return RoomId(
      id = id!!,
      userId = userId!!,
      lastModified = lastModified,
      name = name!!,
      unread = unread
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RoomId) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("userId")
    UserAvatarAdapter4.obj().toJson(writer, customScalarAdapters, value.userId)

    writer.name("lastModified")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.lastModified)

    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("unread")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.unread)
  }

  /**
   * Each position matches a fromJson branch; for example "name" at index 3 fills the name
   * variable.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "userId", "lastModified", "name", "unread")
}
