/*
 * Converts the Room returned by the create-chat mutation between JSON and Kotlin. All four fields
 * are required. The nested userId and target objects go through UsernameAdapter2 and
 * UsernameAdapter, and toJson uses the same pairing.
 */
package app.graphql.adapter

import app.graphql.CreateChatMutation
import app.graphql.CreateChatMutation.Room
import app.graphql.CreateChatMutation.UserId
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object TargetEntryAdapter : Adapter<Room> {
  val FIELD_NAMES = listOf("id", "name", "userId", "target")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Room {
    var id: String? = null
    var name: String? = null
    var userId: CreateChatMutation.UserId? = null
    var target: CreateChatMutation.Target? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // There is no nullable() wrapper on either nested object, unlike most fields in these
        // adapters. obj() opens and closes the nested JSON object around the delegate adapter.
        2 -> userId = UsernameAdapter2
            .obj()
            .fromJson(reader, customScalarAdapters)
        3 -> target = UsernameAdapter
            .obj()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each !! throws a NullPointerException if its field never appeared. A Room is therefore
    // returned only when id, name, userId and target were all present.
    return Room(
      id = id!!,
      name = name!!,
      userId = userId!!,
      target = target!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Room
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("userId")
    UsernameAdapter2
      .obj()
      .toJson(writer, customScalarAdapters, value.userId)
    writer.name("target")
    UsernameAdapter
      .obj()
      .toJson(writer, customScalarAdapters, value.target)
  }
}
