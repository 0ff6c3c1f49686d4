/*
 * Converts Avatar3 of GetparticularRoomsQuery between JSON and the model: an id that must be
 * present and a url that may be null.
 */
package app.graphql.adapter

import app.graphql.GetparticularRoomsQuery.Avatar3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdUrlAdapter3 : Adapter<Avatar3> {
    val RESPONSE_NAMES = listOf("id", "url")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Avatar3 {
        var id: String? = null
        var url: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // url goes through the nullable adapter, so {"id":"7","url":null} and {"id":"7"}
                // both produce Avatar3(id = "7", url = null).
                1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only id is forced with !!, so a missing id throws here instead of yielding a partial
        // Avatar3.
        return Avatar3(
            id = id!!,
            url = url
        )
    }

    /**
     * The url key is always written, as JSON null when value.url is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Avatar3) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
