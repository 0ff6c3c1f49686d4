/*
 * Converts a sent chat message of SendChatMessageMutation between JSON and
 * SendChatMessageMutation.SendChatMessageMessage. roomId and userId are nested objects handled by
 * LastModifiedAdapter and UsernameAdapter5 through obj(). content is a plain string, and timestamp
 * and read are untyped values kept as Any. fromJson fills locals from keys in any order and builds
 * the message when the object ends, and toJson writes the five keys in the order of FIELD_NAMES
 * with the same adapters, so fromJson can read its output back.
 */
package app.graphql.adapter

import app.graphql.SendChatMessageMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * MessageAdapter7.kt - Adapter for SendChatMessageMessage
 */
object MessageAdapter7 : Adapter<SendChatMessageMutation.SendChatMessageMessage> {
    val FIELD_NAMES = listOf("roomId", "userId", "content", "timestamp", "read")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendChatMessageMutation.SendChatMessageMessage {
        var roomId: SendChatMessageMutation.SendChatMessageRoomId? = null
        var userId: SendChatMessageMutation.SendChatMessageUserId? = null
        var content: String? = null
        var timestamp: Any? = null
        var read: Any? = null
        
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> roomId = LastModifiedAdapter.obj().fromJson(reader, customScalarAdapters)
                1 -> userId = UsernameAdapter5.obj().fromJson(reader, customScalarAdapters)
                2 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
                // AnyAdapter keeps timestamp as the decoded JSON value with no conversion, so code
                // using it must check its runtime type; read goes through NullableAnyAdapter and
                // may be null.
                3 -> timestamp = AnyAdapter.fromJson(reader, customScalarAdapters)
                4 -> read = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // roomId, userId, content and timestamp are required, so a missing key for any of them
        // makes its !! throw NullPointerException, while a missing read stays null.
        return SendChatMessageMutation.SendChatMessageMessage(
            roomId = roomId!!,
            userId = userId!!,
            content = content!!,
            timestamp = timestamp!!,
            read = read
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendChatMessageMutation.SendChatMessageMessage) {
        writer.name("roomId")
        LastModifiedAdapter.obj().toJson(writer, customScalarAdapters, value.roomId)
        
        writer.name("userId")
        UsernameAdapter5.obj().toJson(writer, customScalarAdapters, value.userId)
        
        writer.name("content")
        StringAdapter.toJson(writer, customScalarAdapters, value.content)
        
        writer.name("timestamp")
        AnyAdapter.toJson(writer, customScalarAdapters, value.timestamp)
        
        writer.name("read")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.read)
    }
}
