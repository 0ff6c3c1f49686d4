/*
 * Maps an avatar photo object of FirstMessageListQuery, holding an id and a url, between JSON and
 * AvatarPhoto. fromJson collects values by their position in RESPONSE_NAMES, then requires id.
 * toJson emits id and then url as name/value pairs without opening an object, so the caller must
 * supply the enclosing braces, for example through obj().
 */
package app.graphql.adapter

import app.graphql.FirstMessageListQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AvatarAdapter : com.apollographql.apollo3.api.Adapter<FirstMessageListQuery.AvatarPhoto> {
    val RESPONSE_NAMES = listOf("id", "url")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ): FirstMessageListQuery.AvatarPhoto {
        var id: String? = null
        var url: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> url = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Throws IllegalStateException when no id key was read; url may stay null.
        checkNotNull(id)

        return FirstMessageListQuery.AvatarPhoto(
            id,
            url
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: FirstMessageListQuery.AvatarPhoto
    ) {
        writer.name("id")
        com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("url")
        com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
