/*
 * Converts the AvatarPhoto object of GetAllCommentOfMomentQuery between JSON and Kotlin. url and
 * user are nullable strings, id is a required string, and both directions handle the three fields
 * by name.
 */
package app.graphql.adapter

import app.graphql.GetAllCommentOfMomentQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlIdUserAdapter5 : Adapter<GetAllCommentOfMomentQuery.AvatarPhoto> {
    /**
     * selectName reports url as 0, id as 1 and user as 2, the numbers matched in fromJson.
     */
    val responseNames = listOf("url", "id", "user")

    /**
     * Only id is forced non-null after the loop. For {"id":"p1","url":null}, the loop reads id as
     * index 1 and url as index 0, then stops, giving url null, id p1 and user null. Without id,
     * id!! throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllCommentOfMomentQuery.AvatarPhoto {
        var url: String? = null
        var id: String? = null
        var user: String? = null
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> user = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return GetAllCommentOfMomentQuery.AvatarPhoto(
                url = url,
                id = id!!,
                user = user
        )
    }

    /**
     * Writes all three names, including url and user when they are null, so a round trip through
     * fromJson keeps the same values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllCommentOfMomentQuery.AvatarPhoto) {
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("user")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.user)
    }
}
