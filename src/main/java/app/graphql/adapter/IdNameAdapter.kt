/*
 * Converts the room reference of OnNewMessageSubscription between JSON and RoomId. The reference
 * is an id and a name, both plain strings read and written with StringAdapter.
 */
package app.graphql.adapter

import app.graphql.OnNewMessageSubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdNameAdapter : Adapter<OnNewMessageSubscription.RoomId> {
    val responseNames = listOf("id", "name")

    /**
     * Both id and name are required: once the loop ends, a field that never appeared is still null
     * and its !! throws a NullPointerException, so partial JSON fails instead of yielding a
     * half-filled RoomId.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNewMessageSubscription.RoomId {
        var id: String? = null
        var name: String? = null
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return OnNewMessageSubscription.RoomId(
                id = id!!,
                name = name!!
        )
    }

    /**
     * Emits id before name; reading does not depend on this order because fromJson dispatches on
     * each name it finds.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNewMessageSubscription.RoomId) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
