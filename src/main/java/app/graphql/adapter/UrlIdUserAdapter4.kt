/*
 * Converts GetAllCommentOfMomentQuery.AvatarPhoto1 between JSON and Kotlin, covering url, id and
 * user, of which only id is required. fromJson fills the locals by the index that selectName
 * returns and builds the object once no more listed names remain. toJson writes the fields in list
 * order.
 */
package app.graphql.adapter

import app.graphql.GetAllCommentOfMomentQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlIdUserAdapter4 : Adapter<GetAllCommentOfMomentQuery.AvatarPhoto1> {
    /**
     * Here user is a plain nullable string, not a nested object, so it is read with
     * NullableStringAdapter.
     */
    val RESPONSE_NAMES = listOf("url", "id", "user")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllCommentOfMomentQuery.AvatarPhoto1 {
        var _url: String? = null
        var _id: String? = null
        var _user: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _user = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only id is checked with !!. For example, {"id": "a"} gives url = null and user = null.
        return GetAllCommentOfMomentQuery.AvatarPhoto1(
            url = _url,
            id = _id!!,
            user = _user
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllCommentOfMomentQuery.AvatarPhoto1) {
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // Writes JSON null when value.user is null.
        writer.name("user")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.user)
    }
}
