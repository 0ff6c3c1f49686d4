/*
 * Maps the avatar object of the multi-stories query, an id and an optional url, to and from
 * GetAllUserMultiStoriesQuery.Avatar2. fromJson reads the fields of an object the caller has
 * already opened, and toJson writes them in the same order, id then url.
 */
package app.graphql.adapter

import app.graphql.GetAllUserMultiStoriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LinkAdapter9 : Adapter<GetAllUserMultiStoriesQuery.Avatar2> {
    val FIELD_NAMES =
        listOf("id", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllUserMultiStoriesQuery.Avatar2 {
        var id: String? = null
        var url: String? = null
        // The loop runs until selectName reports the end of the object. If a key appears twice,
        // the later value overwrites the earlier one.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // An object without id throws at id!!, while a missing url simply yields null.
        return GetAllUserMultiStoriesQuery.Avatar2(
            id = id!!,
            url = url,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllUserMultiStoriesQuery.Avatar2) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
