/*
 * Converts GetAllRoomsQuery.Data, whose single field rooms is a nullable RoomConnection.
 * ConnectionAdapter2 reads and writes the connection's contents.
 */
package app.graphql.adapter

import app.graphql.GetAllRoomsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object RoomsResponseAdapter : Adapter<GetAllRoomsQuery.Data> {
    val RESPONSE_NAMES = listOf("rooms")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllRoomsQuery.Data {
        var _rooms: GetAllRoomsQuery.RoomConnection? = null
        // Unlike the multi-field adapters, there is no !! check here. If rooms is absent from the
        // response, Data is still built with rooms = null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            _rooms = ConnectionAdapter2.obj().nullable()
                .fromJson(reader, customScalarAdapters)
        }
        return GetAllRoomsQuery.Data(
            rooms = _rooms
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllRoomsQuery.Data) {
        writer.name("rooms")
        // obj() adds the enclosing object around ConnectionAdapter2's fields, and nullable()
        // handles a null rooms value.
        ConnectionAdapter2.obj().nullable()
            .toJson(writer, customScalarAdapters, value.rooms)
    }
}
