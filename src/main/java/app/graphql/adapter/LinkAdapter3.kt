/*
 * Converts the avatar object of the new-story subscription, made of a required id and an optional
 * url, between JSON and Avatar2. Both directions handle the same two names in the same order.
 */
package app.graphql.adapter

import app.graphql.OnNewStorySubscription.Avatar2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LinkAdapter3: Adapter<Avatar2> {
    val RESPONSE_NAMES = listOf("id", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Avatar2 {
        var id: String? = null
        var url: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // A JSON null url yields null here, while the id branch uses the non-null
                // StringAdapter instead.
                1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If id never arrived, id!! throws before Avatar2 is built.
        return Avatar2(
            id!!,
            url
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Avatar2) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
