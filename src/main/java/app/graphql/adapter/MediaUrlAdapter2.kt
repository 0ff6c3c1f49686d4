/*
 * Converts an avatar photo of the user stories query between JSON and
 * GetAllUserStoriesQuery.AvatarPhoto. It has two string fields: url, which may be null, and id,
 * which is required. The caller must already have opened the JSON object on both the reader and
 * the writer.
 */
package app.graphql.adapter

import app.graphql.GetAllUserStoriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MediaUrlAdapter2 : Adapter<GetAllUserStoriesQuery.AvatarPhoto> {
    val FIELD_NAMES = listOf("url", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllUserStoriesQuery.AvatarPhoto {
        var url: String? = null
        var id: String? = null

        // Loops until selectName reports a name outside FIELD_NAMES or the end of the object.
        // Index 0 fills url and 1 fills id, in whatever order the keys arrive.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // {"url": null, "id": "5"} gives AvatarPhoto(null, "5"); if id is absent, the !! throws.
        return GetAllUserStoriesQuery.AvatarPhoto(url, id!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllUserStoriesQuery.AvatarPhoto) {
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
