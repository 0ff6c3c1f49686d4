/*
 * Reads and writes a simple avatar photo within GetAllUserStoriesQuery, made of a required id and
 * an optional url.
 */
package app.graphql.adapter

import app.graphql.GetAllUserStoriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LinkAdapter4 : Adapter<GetAllUserStoriesQuery.AvatarPhotoSimple> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllUserStoriesQuery.AvatarPhotoSimple {
        var url: kotlin.String? = null
        var id: kotlin.String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // url goes through NullableStringAdapter, so a JSON null leaves it null.
                0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only id is forced with !!. A response without id throws here, while a missing url is
        // allowed.
        return GetAllUserStoriesQuery.AvatarPhotoSimple(
            url = url, id = id!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllUserStoriesQuery.AvatarPhotoSimple) {
        // url is written first, as in RESPONSE_NAMES, and a null url is emitted as JSON null
        // rather than skipped.
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES = listOf("url", "id")
}
