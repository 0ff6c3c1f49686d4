package app.graphql.adapter

import a8.e_2
import app.graphql.CreateChatMutation.ChatRoom
import app.graphql.CreateChatMutation.ChatTarget
import app.graphql.CreateChatMutation.ChatUserId
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.obj

/**
 * Maps the chat room from the create-chat mutation; every field is required.
 */
object TargetEntryAdapter : Adapter<ChatRoom> {
  val FIELD_NAMES = listOf("id", "name", "userId", "target")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatRoom {
    var id: String? = null
    var name: String? = null
    var userId: ChatUserId? = null
    var target: ChatTarget? = null
    // userId and target are objects read by separate adapters, neither accepting null.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> userId = UsernameAdapter2
            .obj()
            .fromJson(reader, customScalarAdapters)
        3 -> target = UsernameAdapter
            .obj()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Any of the four keys missing makes its !! throw.
    return ChatRoom(
      id = id!!,
      name = name!!,
      userId = userId!!,
      target = target!!
    )
  }

  /**
   * Field order on output is id, name, userId, target.
   */
  override fun toJson(
    writer: e_2,
    customScalarAdapters: CustomScalarAdapters,
    value: ChatRoom
  ) {
    writer.G1("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.G1("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.G1("userId")
    UsernameAdapter2
      .obj()
      .toJson(writer, customScalarAdapters, value.userId)
    writer.G1("target")
    UsernameAdapter
      .obj()
      .toJson(writer, customScalarAdapters, value.target)
  }
}
