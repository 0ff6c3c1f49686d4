/*
 * Translates one chat message node of GetChatMessagesByRoomIdQuery between JSON and Node. Plain
 * scalars use Apollo's built-in adapters, and the messageType enum is matched by hand against its
 * raw string. The room and sender objects go to NamedIdAdapter and UserProfileAdapter13. Six of
 * the eight fields must be present in the response, or building the Node fails.
 */
package app.graphql.adapter

import app.graphql.GetChatMessagesByRoomIdQuery
import app.graphql.GetChatMessagesByRoomIdQuery.Node
import app.graphql.GetChatMessagesByRoomIdQuery.RoomId
import app.graphql.GetChatMessagesByRoomIdQuery.UserId
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.i69.type.MessageMessageType

object MessageAdapter12 : Adapter<Node> {
    /**
     * The indexes in this list drive the when branches in fromJson, so the list order and the
     * branch numbers must stay in step.
     */
    val RESPONSE_NAMES = listOf(
        "id",
        "content",
        "timestamp",
        "messageType",
        "privatePhotoRequestId",
        "requestStatus",
        "roomId",
        "userId"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Node {
        var id: String? = null
        var content: String? = null
        var timestamp: Any? = null
        var messageType: MessageMessageType? = null
        var privatePhotoRequestId: Int? = null
        var requestStatus: String? = null
        var roomId: GetChatMessagesByRoomIdQuery.RoomId? = null
        var userId: GetChatMessagesByRoomIdQuery.UserId? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> timestamp = AnyAdapter.fromJson(reader, customScalarAdapters)
                3 -> {
                    // The !! makes a null result from nextString throw NullPointerException, so
                    // messageType is never left null by this branch.
                    val __rawValue = reader.nextString()!!
                    // A raw string that matches no constant falls back to UNKNOWN__ instead of
                    // failing. For example, a value missing from MessageMessageType.values() still
                    // parses as UNKNOWN__.
                    messageType = MessageMessageType.values()
                        .firstOrNull { it.rawValue == __rawValue } ?: MessageMessageType.UNKNOWN__
                }
                4 -> privatePhotoRequestId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                5 -> requestStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // roomId and userId use obj() without nullable() and are later forced with !!, so
                // both objects are required.
                6 -> roomId = NamedIdAdapter.obj()
                    .fromJson(reader, customScalarAdapters)
                7 -> userId = UserProfileAdapter13.obj()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // id, content, timestamp, messageType, roomId and userId are forced with !!. Only
        // privatePhotoRequestId and requestStatus may be missing or null.
        return Node(
            id = id!!,
            content = content!!,
            timestamp = timestamp!!,
            messageType = messageType!!,
            privatePhotoRequestId = privatePhotoRequestId,
            requestStatus = requestStatus,
            roomId = roomId!!,
            userId = userId!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Node) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("content")
        StringAdapter.toJson(writer, customScalarAdapters, value.content)
        writer.name("timestamp")
        AnyAdapter.toJson(writer, customScalarAdapters, value.timestamp)
        writer.name("messageType")
        // The enum is written as its rawValue string, the reverse of the lookup in fromJson. An
        // UNKNOWN__ value writes UNKNOWN__'s own rawValue, not the string first received, because
        // that string is not kept.
        writer.value(value.messageType.rawValue)
        writer.name("privatePhotoRequestId")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.privatePhotoRequestId)
        writer.name("requestStatus")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.requestStatus)
        writer.name("roomId")
        NamedIdAdapter.obj()
            .toJson(writer, customScalarAdapters, value.roomId)
        writer.name("userId")
        UserProfileAdapter13.obj()
            .toJson(writer, customScalarAdapters, value.userId)
    }

}
