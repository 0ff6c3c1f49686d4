/*
 * Converts the data of CreateChatMutation between JSON and CreateChatMutation.Data. Its one field,
 * createChat, is passed to RoomWrapperAdapter. Reading keeps only createChat, and writing emits
 * that one name and its value.
 */
package app.graphql.adapter

import app.graphql.CreateChatMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CreateChatAdapter : Adapter<CreateChatMutation.Data> {
    /**
     * The position of each name is the index that selectName returns, so index 0 is createChat.
     */
    val RESPONSE_NAMES = listOf("createChat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateChatMutation.Data {
        var createChat: CreateChatMutation.CreateChat? = null
        // The loop goes on until selectName gives any result other than 0.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() reads the nested object through RoomWrapperAdapter, and nullable() lets a
                // JSON null become a null createChat.
                0 -> createChat = RoomWrapperAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If createChat is missing, the variable stays null and Data accepts that, so reading does
        // not fail here.
        return CreateChatMutation.Data(
            createChat = createChat
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateChatMutation.Data) {
        writer.name("createChat")
        RoomWrapperAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.createChat)
    }
}
