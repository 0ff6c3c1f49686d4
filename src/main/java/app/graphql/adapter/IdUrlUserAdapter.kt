/*
 * Maps a follower avatar photo from GetUserQuery, holding a required id and optional url and user
 * strings, between JSON and GetUserQuery.FollowerAvatarPhoto. fromJson gathers the three keys in
 * any order and builds the object when the JSON object runs out of keys, and toJson writes them
 * back in the order id, url, user.
 */
package app.graphql.adapter

import app.graphql.GetUserQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * IdUrlUserAdapter.kt - Adapter for FollowerAvatarPhoto
 */
object IdUrlUserAdapter : Adapter<GetUserQuery.FollowerAvatarPhoto> {
    val FIELD_NAMES = listOf("id", "url", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserQuery.FollowerAvatarPhoto {
        var id: String? = null
        var url: String? = null
        var user: String? = null
        
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Only id uses the non-null StringAdapter, so a JSON null is rejected for id,
                // while url and user accept null.
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> user = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // A missing id key reaches this point as null and !! throws NullPointerException, while
        // missing url or user keys simply stay null.
        return GetUserQuery.FollowerAvatarPhoto(
            id = id!!,
            url = url,
            user = user
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserQuery.FollowerAvatarPhoto) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        
        writer.name("user")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.user)
    }
}
