/*
 * Decodes the top-level data of the chat-messages-by-room query and encodes it back. Its single
 * messages field is a paginated connection handled by PageConnectionAdapter4.
 */
package app.graphql.adapter

import app.graphql.GetChatMessagesByRoomIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MessagesAdapter : Adapter<GetChatMessagesByRoomIdQuery.Data> {
    val FIELD_NAMES =
        listOf("messages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatMessagesByRoomIdQuery.Data {
        var messages: GetChatMessagesByRoomIdQuery.Messages? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj() opens and closes the nested object around PageConnectionAdapter4, and
                // nullable() lets a JSON null for messages come through as null.
                0 -> messages =
                    PageConnectionAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Nothing is required here, so an empty data object gives a Data whose messages is null.
        return GetChatMessagesByRoomIdQuery.Data(
            messages = messages,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatMessagesByRoomIdQuery.Data) {
        writer.name("messages")
        PageConnectionAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.messages)
    }
}
