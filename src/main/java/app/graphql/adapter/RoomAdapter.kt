package app.graphql.adapter

import app.graphql.GetParticularRoomsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * RoomAdapter.kt - Adapter for GetRoomData
 */
object RoomAdapter : Adapter<GetParticularRoomsQuery.GetRoomData> {
    val FIELD_NAMES = listOf("room")

    /**
     * "room" is optional; the result holds null when the key is absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetParticularRoomsQuery.GetRoomData {
        var room: GetParticularRoomsQuery.Room? = null
        
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj() reads a nested JSON object through ThreadAdapter, and nullable() first
                // accepts a JSON null.
                0 -> room = ThreadAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        return GetParticularRoomsQuery.GetRoomData(
            room = room
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetParticularRoomsQuery.GetRoomData) {
        writer.name("room")
        // Must use the same obj().nullable() chain as fromJson so the written form reads back.
        ThreadAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.room)
    }
}
