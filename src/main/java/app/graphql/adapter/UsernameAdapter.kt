/*
 * Reads and writes a CreateChatMutation.Target as a JSON object with one optional username string.
 */
package app.graphql.adapter

import app.graphql.CreateChatMutation.Target
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UsernameAdapter : Adapter<Target> {
    val RESPONSE_NAMES = listOf("username")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Target {
        var username: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableStringAdapter lets username be JSON null. An object without username
                // also produces a Target whose username is null, since nothing here throws.
                0 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Target(username)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Target) {
        // Only the name and value are written. Opening and closing the object is left to the
        // caller.
        writer.name("username")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
    }
}
