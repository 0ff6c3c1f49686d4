/*
 * Converts an avatar-photo object in the user-moments query result to
 * GetUserMomentsQuery.AvatarPhoto. Of its three string fields only id is non-nullable, while url
 * and user may be absent or null. Fields are read by name in any order and written back as url,
 * id, user.
 */
package app.graphql.adapter

import app.graphql.GetUserMomentsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserLinkAdapter3 : Adapter<GetUserMomentsQuery.AvatarPhoto> {
    /**
     * Each position in this list is the branch number in fromJson: url is 0, id is 1 and user is
     * 2.
     */
    val RESPONSE_NAMES = listOf("url", "id", "user")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetUserMomentsQuery.AvatarPhoto {
        var url: String? = null
        var id: String? = null
        var user: String? = null
        // A name read twice keeps its later value, and any result outside 0..2 ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> user = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing "id" makes id!! throw NullPointerException. For example, {"url":null,"id":"7"}
        // gives AvatarPhoto(null, "7", null).
        return GetUserMomentsQuery.AvatarPhoto(
            url, id!!, user
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetUserMomentsQuery.AvatarPhoto
    ) {
        // Only name/value pairs are written, so the enclosing object must already have been begun
        // by the caller.
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("user")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.user)
    }
}
