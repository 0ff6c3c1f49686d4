/*
 * Converts the send-message wrapper of the chat mutation. Its one field, "message", is parsed and
 * written by MessageAdapter7, wrapped to accept null and to open and close the nested object.
 */
package app.graphql.adapter

import app.graphql.SendChatMessageMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MessageAdapter9 : Adapter<SendChatMessageMutation.SendChatMessageSendMessage> {
    /**
     * Index 0 in this list corresponds to the only branch in the when inside fromJson.
     */
    val RESPONSE_NAMES = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendChatMessageMutation.SendChatMessageSendMessage {
        var message: SendChatMessageMutation.SendChatMessageMessage? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> message = MessageAdapter7.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The result is built even if "message" never appeared, because message is nullable and
        // starts as null.
        return SendChatMessageMutation.SendChatMessageSendMessage(
            message = message
        )
    }

    /**
     * Like fromJson, this method relies on its caller to supply the braces of the enclosing
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendChatMessageMutation.SendChatMessageSendMessage) {
        writer.name("message")
        MessageAdapter7.obj().nullable().toJson(writer, customScalarAdapters, value.message)
    }
}
