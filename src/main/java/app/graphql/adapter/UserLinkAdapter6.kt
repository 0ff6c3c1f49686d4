/*
 * Reads and writes the visitor avatar photo of the user query: a required string "id" and optional
 * strings "url" and "user". Fields may arrive in any order. Each one maps to its position in
 * RESPONSE_NAMES and is held in a local until the loop ends, after which id is checked.
 */
package app.graphql.adapter

import app.graphql.GetUserQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserLinkAdapter6 : Adapter<GetUserQuery.VisitorAvatarPhoto> {
    /**
     * Reordering this list changes which index each when branch receives, so the branches must be
     * kept in step with it.
     */
    val RESPONSE_NAMES = listOf("id", "url", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserQuery.VisitorAvatarPhoto {
        var id: String? = null
        var url: String? = null
        var user: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // "user" is read here as a plain nullable string, not as a nested object.
                2 -> user = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For {"user": "u1", "id": "p9"}, this returns VisitorAvatarPhoto(id = "p9", url = null,
        // user = "u1"). Without "id", id!! throws.
        return GetUserQuery.VisitorAvatarPhoto(
            id = id!!,
            url = url,
            user = user
        )
    }

    /**
     * Writes all three keys in the fixed order id, url, user, using null for any absent optional
     * value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserQuery.VisitorAvatarPhoto) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("user")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.user)
    }
}
