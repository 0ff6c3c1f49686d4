/*
 * Maps the large avatar of GetAllUserStoriesQuery between JSON and AvatarLarge, using an id/url
 * layout. id is read with StringAdapter, while url goes through NullableStringAdapter and may be
 * absent or null. toJson writes both keys in that order into an object opened by the caller.
 */
package app.graphql.adapter

import app.graphql.GetAllUserStoriesQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ImageAdapter : com.apollographql.apollo3.api.Adapter<GetAllUserStoriesQuery.AvatarLarge> {
    val RESPONSE_NAMES = listOf("id", "url")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ): GetAllUserStoriesQuery.AvatarLarge {
        var id: String? = null
        var url: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> url = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Rejects a response object that carried no id key, for example {"url": null}.
        checkNotNull(id)

        return GetAllUserStoriesQuery.AvatarLarge(
            id,
            url
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: GetAllUserStoriesQuery.AvatarLarge
    ) {
        writer.name("id")
        com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("url")
        com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
