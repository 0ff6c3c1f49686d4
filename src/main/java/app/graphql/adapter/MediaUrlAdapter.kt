/*
 * Reads and writes the avatar of GetUserDataQuery, an object holding just an optional url.
 * fromJson has no checkNotNull, so an object without a url key, such as {}, still yields an Avatar
 * with url null. toJson always writes the url key, and writes JSON null in that case.
 */
package app.graphql.adapter

import app.graphql.GetUserDataQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MediaUrlAdapter : com.apollographql.apollo3.api.Adapter<GetUserDataQuery.Avatar> {
    val RESPONSE_NAMES = listOf("url")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ): GetUserDataQuery.Avatar {
        var url: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return GetUserDataQuery.Avatar(
            url
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: GetUserDataQuery.Avatar
    ) {
        writer.name("url")
        com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
