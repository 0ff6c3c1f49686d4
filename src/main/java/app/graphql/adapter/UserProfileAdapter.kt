/*
 * Maps a user object of GetAllCommentOfMomentQuery between JSON and User1. The object has three
 * string fields and a list of avatar photos parsed by UrlIdUserAdapter4. fromJson fills locals by
 * the selectName index and passes them straight to the constructor. toJson writes the four keys in
 * RESPONSE_NAMES order, each through the same adapter used for reading.
 */
package app.graphql.adapter

import app.graphql.GetAllCommentOfMomentQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


/**
 * Reads and writes a reply user object; every field is optional, so a response missing any key
 * still builds a User1 with nulls.
 */
object UserProfileAdapter : com.apollographql.apollo3.api.Adapter<GetAllCommentOfMomentQuery.User1> {
    val RESPONSE_NAMES = listOf("id", "username", "fullName", "avatarPhotos")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ): GetAllCommentOfMomentQuery.User1 {
        var id: String? = null
        var username: String? = null
        var fullName: String? = null
        // Both the list and each photo in it may be null, matching the
        // nullable().list().nullable() chain used in both directions.
        var avatarPhotos: List<GetAllCommentOfMomentQuery.AvatarPhoto1?>? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> username = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> fullName = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> avatarPhotos =
                    UrlIdUserAdapter4.obj().nullable().list().nullable()
                        .fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }

        // Arguments are passed positionally, with avatarPhotos third and fullName fourth, unlike
        // the key order in RESPONSE_NAMES. Any change to this call must keep that order aligned
        // with the User1 constructor.
        return GetAllCommentOfMomentQuery.User1(
            id,
            username,
            avatarPhotos,
            fullName
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: GetAllCommentOfMomentQuery.User1
    ) {
        // Writing follows RESPONSE_NAMES order, so fullName precedes avatarPhotos even though the
        // constructor call takes them the other way round.
        writer.name("id")
        com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("username")
        com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
        writer.name("fullName")
        com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
        writer.name("avatarPhotos")
        UrlIdUserAdapter4.obj().nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.avatarPhotos)
    }
}
