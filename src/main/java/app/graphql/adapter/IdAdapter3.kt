/*
 * Converts the onDeleteMessage payload of OnDeleteMessageSubscription, a single required integer
 * id, to and from JSON.
 */
package app.graphql.adapter

import app.graphql.OnDeleteMessageSubscription.OnDeleteMessage
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdAdapter3 : Adapter<OnDeleteMessage> {
    val RESPONSE_NAMES = listOf("id")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnDeleteMessage {
        var id: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // {"id": 42} gives OnDeleteMessage(id = 42). An object without id reaches this point with
        // id null, and the !! throws.
        return OnDeleteMessage(
            id = id!!
        )
    }

    /**
     * Emits only the name/value pair; the caller owns the enclosing braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnDeleteMessage) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
