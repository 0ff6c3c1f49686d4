/*
 * Maps the AvatarPhoto2 shape used in GetAllUserMultiStoriesQuery between JSON and Kotlin. The
 * shape has an optional url and a required id.
 */
package app.graphql.adapter

import app.graphql.GetAllUserMultiStoriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlIdAdapter9 : Adapter<GetAllUserMultiStoriesQuery.AvatarPhoto2> {
    val responseNames = listOf("url", "id")

    /**
     * url accepts JSON null through NullableStringAdapter, while id must be present. For
     * {"url":null,"id":"a"}, the result has url null and id a; if id is missing, id!! throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllUserMultiStoriesQuery.AvatarPhoto2 {
        var url: String? = null
        var id: String? = null
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return GetAllUserMultiStoriesQuery.AvatarPhoto2(
                url = url,
                id = id!!
        )
    }

    /**
     * Writes url before id, the same order as responseNames; a null url becomes JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllUserMultiStoriesQuery.AvatarPhoto2) {
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
