/*
 * Converts an avatar photo entry of the multi-stories query, made of an optional url and a
 * required id, to and from JSON.
 */
package app.graphql.adapter

import app.graphql.GetAllUserMultiStoriesQuery.AvatarPhoto3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LinkAdapter11: Adapter<AvatarPhoto3> {
    val FIELD_NAMES = listOf("url", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvatarPhoto3 {
        var _url: String? = null
        var _id: String? = null

        while(true) {
            when (reader.selectName(FIELD_NAMES)) {
                // url may be JSON null or missing and then stays null. id must be present, or the
                // !! on return throws. For example, {"url":null,"id":"7"} gives
                // AvatarPhoto3(url=null, id="7").
                0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                else ->
                    return AvatarPhoto3(
                        url = _url,
                        id = _id!!)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                        value: AvatarPhoto3) {
        // toJson writes url before id whatever order was read. The caller that wraps this adapter,
        // such as obj(), supplies the surrounding object braces.
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
