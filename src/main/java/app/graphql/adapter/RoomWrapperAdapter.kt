/*
 * Wraps the single room field of the create-chat mutation result and passes the room object itself
 * to TargetEntryAdapter.
 */
package app.graphql.adapter

import app.graphql.CreateChatMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object RoomWrapperAdapter: Adapter<CreateChatMutation.CreateChat> {
    val RESPONSE_NAMES: List<String> = listOf("room")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateChatMutation.CreateChat {
        var room: CreateChatMutation.Room? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj().nullable() accepts a JSON null room, and a reply without the key also
                // leaves room null, so a missing room does not throw here.
                0 -> room = TargetEntryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CreateChatMutation.CreateChat(
            room = room
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateChatMutation.CreateChat) {
        writer.name("room")
        // A null room is written as JSON null rather than left out.
        TargetEntryAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.room)
    }
}
