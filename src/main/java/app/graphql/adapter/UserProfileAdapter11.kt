/*
 * Converts the user object attached to a story comment in CommentOnStoryMutation between JSON and
 * CommentOnStoryMutation.User. Only avatarIndex is required; fullName, avatar and the avatarPhotos
 * list may be null. Nested values go to IdUrlAdapter2 for the avatar and to LinkAdapter5 for each
 * photo, wrapped with obj(), nullable() and list(). toJson uses the same chains, so its output
 * matches what fromJson reads.
 */
package app.graphql.adapter

import app.graphql.CommentOnStoryMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


/**
 * UserProfileAdapter11.kt - Adapter for User (CommentOnStoryMutation)
 */
object UserProfileAdapter11 : Adapter<CommentOnStoryMutation.User> {
    val FIELD_NAMES = listOf("fullName", "avatar", "avatarIndex", "avatarPhotos")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentOnStoryMutation.User {
        var fullName: String? = null
        var avatar: CommentOnStoryMutation.Avatar? = null
        var avatarIndex: Int? = null
        var avatarPhotos: List<CommentOnStoryMutation.AvatarPhoto?>? = null
        
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> avatar = IdUrlAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                // IntAdapter is non-null, so a JSON null for avatarIndex is rejected here, and a
                // missing key fails at the !! below.
                2 -> avatarIndex = IntAdapter.fromJson(reader, customScalarAdapters)
                // The inner nullable() allows null items and the outer one a null list; an array
                // holding one photo object and one null gives a list of size 2 whose second item
                // is null, and "avatarPhotos": null gives null.
                3 -> avatarPhotos = LinkAdapter5.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        return CommentOnStoryMutation.User(
            fullName = fullName,
            avatar = avatar,
            avatarIndex = avatarIndex!!,
            avatarPhotos = avatarPhotos
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentOnStoryMutation.User) {
        writer.name("fullName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
        
        writer.name("avatar")
        IdUrlAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
        
        writer.name("avatarIndex")
        // Writes the index value, then the name of the following field
        IntAdapter.toJson(writer, customScalarAdapters, value.avatarIndex)
        writer.name("avatarPhotos")
        LinkAdapter5.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.avatarPhotos)
    }
}
