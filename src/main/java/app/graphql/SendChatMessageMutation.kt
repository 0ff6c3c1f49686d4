/*
 * Describes a GraphQL mutation that posts a text message to a chat room and returns the stored
 * message with its room, sender, content, timestamp and read state. serializeVariables writes msg
 * and roomID, the document passes them to the server's messageStr and roomId arguments, and the
 * adapter from adapter() builds the nested Data classes. equals and hashCode use both arguments.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.SendMessageAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * roomID is the only numeric argument; msg is sent as given, with no length or emptiness check
 * here.
 */
class SendChatMessageMutation(
    val msg: String,
    val roomID: Int,
) : Mutation<SendChatMessageMutation.Data> {

    companion object {
        const val OPERATION_ID: String =
            "21fa2e5d7ea5b63f00390abc5db0776e9e4be5f4ab2e8d11f4adbcca95b08574"
        /**
         * Variable names differ from argument names: $msg feeds messageStr and $roomID feeds
         * roomId, so renaming a variable means editing both this text and the keys in
         * serializeVariables.
         */
        const val OPERATION_DOCUMENT: String =
            "mutation SendChatMessageMutation(${"$"}msg: String!, ${"$"}roomID: Int!) { sendMessage(messageStr: ${"$"}msg, roomId: ${"$"}roomID) { message { roomId { lastModified } userId { username } content timestamp read } } }"
        const val OPERATION_NAME: String = "SendChatMessageMutation"
    }

    override fun adapter(): Adapter<Data> = SendMessageAdapter.obj()

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * msg uses the String adapter StringAdapter and roomID the Int adapter IntAdapter; swapping them would
     * write a value of the wrong type.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("msg")
        StringAdapter.toJson(writer, customScalarAdapters, msg)
        writer.name("roomID")
        IntAdapter.toJson(writer, customScalarAdapters, roomID)
    }

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SendChatMessageMutation) return false

        return msg == other.msg &&
            roomID == other.roomID
    }

    /**
     * Example: msg "a" (hash 97) and roomID 7 give 31 * 97 + 7 = 3014.
     */
    override fun hashCode(): Int {
        var result = msg.hashCode()

        result = 31 * result + roomID.hashCode()
        return result
    }

    override fun toString(): String = "SendChatMessageMutation(msg=$msg, roomID=$roomID)"

    data class Data(
        val sendMessage: SendChatMessageSendMessage?,
    ) : Mutation.Data {
        override fun toString(): String = "Data(sendMessage=$sendMessage)"
    }

    data class SendChatMessageSendMessage(
        val message: SendChatMessageMessage?,
    ) {
        override fun toString(): String = "SendMessage(message=$message)"
    }

    /**
     * timestamp and read are typed Any, so their runtime type depends on what the adapter
     * produces; timestamp is required, while read may be null.
     */
    data class SendChatMessageMessage(
        val roomId: SendChatMessageRoomId,
        val userId: SendChatMessageUserId,
        val content: String,
        val timestamp: Any,
        val read: Any?,
    ) {
        override fun toString(): String =
            "Message(roomId=$roomId, userId=$userId, content=$content, timestamp=$timestamp, read=$read)"
    }

    /**
     * roomId and userId here are nested objects, not ids: one carries only lastModified, which is
     * untyped and nullable, and the other carries only username.
     */
    data class SendChatMessageRoomId(
        val lastModified: Any?,
    ) {
        override fun toString(): String = "RoomId(lastModified=$lastModified)"
    }

    data class SendChatMessageUserId(
        val username: String?,
    ) {
        override fun toString(): String = "UserId(username=$username)"
    }
}
