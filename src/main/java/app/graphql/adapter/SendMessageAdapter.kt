package app.graphql.adapter

import app.graphql.SendChatMessageMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SendMessageAdapter : Adapter<SendChatMessageMutation.Data> {

    /**
     * List of JSON field names that we need to read or write during parsing/serialization
     * Used by reader.selectName() to determine which field we're currently processing
     */
    val fieldNames = listOf("sendMessage")

    /**
     * Deserializes a JSON object into a SendChatMessageData instance
     *
     * @param reader JsonReader instance for streaming JSON parsing
     * @param customScalarAdapters Adapter registry for custom scalar types
     * @return Populated SendChatMessageData instance
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendChatMessageMutation.Data {
        // Store field values found during parsing
        var send: SendChatMessageMutation.SendChatMessageSendMessage?= null

        // Parse JSON object field by field
        loop@ while (true) {
            // Index 0 matches "sendMessage"; any other result, including an unknown key, stops the
            // loop and leaves remaining fields unread.
            when (reader.selectName(fieldNames)) {
                // Field: sendMessage (nullable)
                0 -> send = MessageAdapter9.obj().nullable().fromJson(reader, customScalarAdapters) // Nested adapter for the message object

                // End of object or unrecognized field
                else -> break@loop
            }
        }

        // Construct the data instance from the parsed field
        return SendChatMessageMutation.Data(send)
    }

    /**
     * Serializes a SendChatMessageData instance to JSON format
     *
     * @param writer JsonWriter instance for streaming JSON output
     * @param customScalarAdapters Adapter registry for custom scalar types
     * @param value SendChatMessageData instance to serialize
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendChatMessageMutation.Data) {
        // Write JSON object fields
        writer.name("sendMessage") // Field name as per GraphQL schema
        // The name written here must stay identical to fieldNames[0], or a round trip through
        // toJson and fromJson loses the value.
        // Handle nullable field
            MessageAdapter9.obj().nullable().toJson(writer, customScalarAdapters, value.sendMessage) // Nested adapter for the message object; serialize field value
    }
}
