/*
 * Maps one message node of the rooms query to and from JSON. The node combines string fields, a
 * nested room-id object, two untyped scalar values and an enum. fromJson collects the six fields
 * by index and then asserts five of them, and toJson writes them back in RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.graphql.GetAllRoomsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.i69.type.MessageMessageType

object MessageAdapter: Adapter<GetAllRoomsQuery.MessageNode> {
    val RESPONSE_NAMES: List<String> = listOf("content", "id", "roomId", "timestamp", "messageType", "read")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllRoomsQuery.MessageNode {
        var content: String? = null
        var id: String? = null
        var roomId: GetAllRoomsQuery.RoomId? = null
        var timestamp: Any? = null
        var messageType: MessageMessageType? = null
        var read: Any? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> roomId = IdAdapter.obj().fromJson(reader, customScalarAdapters)
                // AnyAdapter keeps the value in whatever form the reader produced, so timestamp
                // may be a string, a number or a nested structure. It is still required when the
                // node is built.
                3 -> timestamp = AnyAdapter.fromJson(reader, customScalarAdapters)
                // The enum arrives as a raw string and is converted with safeValueOf, and the !!
                // rejects a null string before conversion. toJson writes rawValue back, so a value
                // read here goes out again as its raw string.
                4 -> messageType = MessageMessageType.safeValueOf(reader.nextString()!!)
                // read is the only optional field, so if it is absent or null it stays null
                // without failing.
                5 -> read = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetAllRoomsQuery.MessageNode(
            content = content!!,
            id = id!!,
            roomId = roomId!!,
            timestamp = timestamp!!,
            messageType = messageType!!,
            read = read
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllRoomsQuery.MessageNode) {
        writer.name("content")
        StringAdapter.toJson(writer, customScalarAdapters, value.content)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("roomId")
        IdAdapter.obj().toJson(writer, customScalarAdapters, value.roomId)
        writer.name("timestamp")
        AnyAdapter.toJson(writer, customScalarAdapters, value.timestamp)
        writer.name("messageType")
        writer.value(value.messageType.rawValue)
        writer.name("read")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.read)
    }
}
