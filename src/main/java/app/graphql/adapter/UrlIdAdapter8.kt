/*
 * Reads and writes a GetAllUserMultiStoriesQuery.AvatarPhoto1, which has a url that may be null
 * and a required id. fromJson accepts the two fields in either order, and toJson writes url and
 * then id. The caller opens and closes the enclosing object.
 */
package app.graphql.adapter

import app.graphql.GetAllUserMultiStoriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlIdAdapter8 : Adapter<GetAllUserMultiStoriesQuery.AvatarPhoto1> {
    val RESPONSE_NAMES = listOf("url", "id")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllUserMultiStoriesQuery.AvatarPhoto1 {
        var _url: String? = null
        var _id: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // url goes through NullableStringAdapter, so a JSON null is stored as null.
                0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response such as {"url": null, "id": "x"} gives url = null and id = "x". A response
        // without id throws NullPointerException at the !!.
        return GetAllUserMultiStoriesQuery.AvatarPhoto1(
            url = _url,
            id = _id!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllUserMultiStoriesQuery.AvatarPhoto1) {
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
