package app.graphql.adapter

import app.graphql.CreateChatMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import json.JsonWriter

object CreateChatAdapter : Adapter<CreateChatMutation.CreateChatData> {
    /**
     * Index 0 is the only branch fromJson matches; any other key ends the read.
     */
    val RESPONSE_NAMES = listOf("createChat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateChatMutation.CreateChatData {
        var createChat: CreateChatMutation.CreateChatPayload? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A null or missing createChat is kept as null rather than failing.
                0 -> createChat = RoomWrapperAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CreateChatMutation.CreateChatData(
            createChat = createChat
        )
    }

    /**
     * Writes the same single key that fromJson reads, so output round-trips.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateChatMutation.CreateChatData) {
        writer.name("createChat")
        RoomWrapperAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.createChat)
    }
}
