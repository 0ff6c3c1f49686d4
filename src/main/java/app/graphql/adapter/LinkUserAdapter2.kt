/*
 * Reads and writes the avatar photo of the user query as three fields: a required id and nullable
 * url and user strings. user is kept as a plain string, not as a nested object.
 */
package app.graphql.adapter

import app.graphql.GetUserQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LinkUserAdapter2 : Adapter<GetUserQuery.AvatarPhoto> {
    /**
     * Indices 0, 1 and 2 in this list are the branch numbers in fromJson and must stay aligned
     * with them.
     */
    val FIELD_NAMES =
        listOf("id", "url", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserQuery.AvatarPhoto {
        var id: String? = null
        var url: String? = null
        var user: String? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> user = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // For input holding only url and user, id stays null and id!! throws NullPointerException.
        // url and user may be absent or null.
        return GetUserQuery.AvatarPhoto(
            id = id!!,
            url = url,
            user = user,
        )
    }

    /**
     * Writes all three keys every time, with an explicit JSON null for a missing url or user.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserQuery.AvatarPhoto) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("user")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.user)
    }
}
