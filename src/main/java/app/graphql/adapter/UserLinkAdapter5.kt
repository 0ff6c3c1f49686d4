/*
 * Maps a followed user's avatar photo between JSON and GetUserQuery.FollowingAvatarPhoto; only id
 * is required, while url and user are optional strings. Reading accepts any field order, and
 * writing uses the fixed RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.graphql.GetUserQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserLinkAdapter5 : Adapter<GetUserQuery.FollowingAvatarPhoto> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserQuery.FollowingAvatarPhoto {
        var id: String? = null
        var url: String? = null
        var user: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // user is read as a plain nullable string, not as a nested object, so only its
                // string value is kept.
                2 -> user = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A photo without an id makes the !! throw. For {"id":"7","url":null} the result has id
        // "7", and url and user are both null.
        return GetUserQuery.FollowingAvatarPhoto(id = id!!, url = url, user = user)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserQuery.FollowingAvatarPhoto) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("user")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.user)
    }

    val RESPONSE_NAMES = listOf("id", "url", "user")
}
