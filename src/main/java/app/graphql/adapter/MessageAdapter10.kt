/*
 * Handles one message node of the get-particular-rooms query. fromJson fills five locals, with
 * userId handed to UserPreviewAdapter2 and roomId to ConversationAdapter2 as nested objects, and
 * then builds the Node. toJson mirrors this in the order id, userId, content, read, roomId. Only
 * read is optional.
 */
package app.graphql.adapter

import app.graphql.GetparticularRoomsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object MessageAdapter10 : Adapter<GetparticularRoomsQuery.Node> {
   /**
    * userId and roomId are objects, not scalar ids. Each goes through obj(), which opens and
    * closes the nested JSON object around the inner adapter.
    */
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetparticularRoomsQuery.Node {
      var _id: String? = null
      var _userId: GetparticularRoomsQuery.UserId1? = null
      var _content: String? = null
      var _read: Any? = null
      var _roomId: GetparticularRoomsQuery.RoomId? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _userId = UserPreviewAdapter2.obj().fromJson(reader, customScalarAdapters)
          2 -> _content = StringAdapter.fromJson(reader, customScalarAdapters)
          // read is an untyped value that may be null or absent; NullableAnyAdapter keeps it as
          // the raw JSON value.
          3 -> _read = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> _roomId = ConversationAdapter2.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, userId, content and roomId must all be present. For example, a node with only id and
      // content fails at userId!! with a NullPointerException.
      return GetparticularRoomsQuery.Node(
        id = _id!!,
        userId = _userId!!,
        content = _content!!,
        read = _read,
        roomId = _roomId!!
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetparticularRoomsQuery.Node,
   ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("userId")
    UserPreviewAdapter2.obj().toJson(writer, customScalarAdapters, value.userId)

    writer.name("content")
    StringAdapter.toJson(writer, customScalarAdapters, value.content)

    writer.name("read")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.read)

    writer.name("roomId")
    ConversationAdapter2.obj().toJson(writer, customScalarAdapters, value.roomId)
   }

   private val RESPONSE_NAMES: List<String> = listOf("id", "userId", "content", "read", "roomId")
}
