/*
 * Reads and writes the avatar object of the user-stories query, which is an id paired with an
 * optional url.
 */
package app.graphql.adapter

import app.graphql.GetAllUserStoriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LinkAdapter: Adapter<GetAllUserStoriesQuery.Avatar1> {
    val RESPONSE_NAMES: List<String> = listOf("id", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllUserStoriesQuery.Avatar1 {
        var id: String? = null
        var url: String? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // id is required and url is optional. Both {"id":"a1","url":null} and {"id":"a1"}
                // produce an Avatar1 with url null, while a reply without id throws at the !!
                // below.
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetAllUserStoriesQuery.Avatar1(
            id = id!!,
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllUserStoriesQuery.Avatar1) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // url is written even when null, so the output carries both keys.
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
