/*
 * Maps the top-level data of GetparticularRoomsQuery, one optional room object, between JSON and
 * GetparticularRoomsQuery.Data, and hands the room itself to ThreadAdapter wrapped with obj() and
 * nullable().
 */
package app.graphql.adapter

import app.graphql.GetparticularRoomsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * RoomAdapter.kt - Adapter for Data
 */
object RoomAdapter : Adapter<GetparticularRoomsQuery.Data> {
    val FIELD_NAMES = listOf("room")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetparticularRoomsQuery.Data {
        var room: GetparticularRoomsQuery.Room? = null
        
        // The loop ends when selectName returns -1 at the end of the object; other keys are
        // skipped, and if room never appears the Data is built with room null.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> room = ThreadAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        return GetparticularRoomsQuery.Data(
            room = room
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetparticularRoomsQuery.Data) {
        writer.name("room")
        // ThreadAdapter is wrapped the same way as in fromJson, so a written Data has the shape
        // fromJson expects.
        ThreadAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.room)
    }
}
