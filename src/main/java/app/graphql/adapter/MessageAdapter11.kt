/*
 * Reads and writes a chat message delivered by OnNewMessageSubscription. fromJson walks the JSON
 * object and stores each known field in a local variable. It then builds Message, which requires
 * id, content, timestamp, messageType, roomId and userId. toJson emits the same eight names in
 * FIELD_NAMES order. The nested room and user objects go through IdNameAdapter and
 * UserSummaryAdapter8, and messageType travels as the enum's raw string.
 */
package app.graphql.adapter

import app.graphql.OnNewMessageSubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.i69.type.MessageMessageType

object MessageAdapter11 : Adapter<OnNewMessageSubscription.Message> {
    
    @JvmField
    
    val FIELD_NAMES = listOf("id", "content", "timestamp", "messageType", "roomId", "userId", "privatePhotoRequestId", "requestStatus")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNewMessageSubscription.Message {
        var id : String? = null
        var content : String? = null
        var timestamp : Any? = null
        var messageType : MessageMessageType? = null
        var roomId : OnNewMessageSubscription.RoomId? = null
        var userId : OnNewMessageSubscription.UserId? = null
        var privatePhotoRequestId : Int? = null
        var requestStatus : String? = null
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
                // timestamp is an untyped value read with AnyAdapter, so whatever JSON shape
                // arrives, such as a string or a number, is kept as it is.
                2 -> timestamp = AnyAdapter.fromJson(reader, customScalarAdapters)
                // A raw string that matches no entry's rawValue becomes UNKNOWN__ instead of
                // failing, so an unrecognised message type does not stop parsing of the rest of
                // the message.
                3 -> messageType = reader.nextString()!!.let { rawValue ->
                    MessageMessageType.values().find { it.rawValue == rawValue } ?: MessageMessageType.UNKNOWN__
                }
                4 -> roomId = IdNameAdapter.obj().fromJson(reader, customScalarAdapters)
                5 -> userId = UserSummaryAdapter8.obj().fromJson(reader, customScalarAdapters)
                6 -> privatePhotoRequestId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                7 -> requestStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If any of the six required fields was absent, its !! throws NullPointerException.
        // privatePhotoRequestId and requestStatus may stay null.
        return OnNewMessageSubscription.Message(id = id!!, content = content!!, timestamp = timestamp!!, messageType = messageType!!, roomId = roomId!!, userId = userId!!, privatePhotoRequestId = privatePhotoRequestId, requestStatus = requestStatus)
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNewMessageSubscription.Message) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("content")
        StringAdapter.toJson(writer, customScalarAdapters, value.content)
        writer.name("timestamp")
        // NullableAnyAdapter also accepts the non-null timestamp and writes it the same way
        // AnyAdapter would.
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.timestamp)
        writer.name("messageType")
        // The enum is written as its rawValue string, which is the same form fromJson matches
        // against when reading.
        writer.value(value.messageType.rawValue)
        writer.name("roomId")
        IdNameAdapter.obj().toJson(writer, customScalarAdapters, value.roomId)
        writer.name("userId")
        UserSummaryAdapter8.obj().toJson(writer, customScalarAdapters, value.userId)
        writer.name("privatePhotoRequestId")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.privatePhotoRequestId)
        writer.name("requestStatus")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.requestStatus)
    }
}
