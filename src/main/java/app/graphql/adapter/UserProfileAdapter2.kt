/*
 * Converts the User object of GetAllCommentOfMomentQuery between JSON and Kotlin: id, username and
 * fullName strings, a nested avatar object and a list of avatar photos. The strings go through
 * NullableStringAdapter, avatar through MediaAdapter2 and avatarPhotos through UrlIdUserAdapter5,
 * each wrapped so that nulls are accepted. toJson writes the fields in the order of RESPONSE_NAMES
 * and leaves the surrounding object braces to the caller.
 */
package app.graphql.adapter

import app.graphql.GetAllCommentOfMomentQuery
import app.graphql.GetAllCommentOfMomentQuery.Avatar
import app.graphql.GetAllCommentOfMomentQuery.User
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserProfileAdapter2 : Adapter<User> {
    /**
     * The position of each name here is what selectName returns and what the when branches below
     * test. Adding a field means appending a name and a matching branch.
     */
    val RESPONSE_NAMES = listOf("id", "avatar", "username", "fullName", "avatarPhotos")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User {
        var id: String? = null
        var avatar: GetAllCommentOfMomentQuery.Avatar? = null
        var username: String? = null
        var fullName: String? = null
        var avatarPhotos: List<GetAllCommentOfMomentQuery.AvatarPhoto?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // avatar is a single optional object. obj() reads its braces for MediaAdapter2,
                // and nullable() turns a JSON null into a null avatar.
                1 -> avatar = MediaAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Both the array and each entry may be null, so "avatarPhotos": null and
                // "avatarPhotos": [null] are both accepted.
                4 -> avatarPhotos = UrlIdUserAdapter5.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Every field is optional, so a partial or empty object still yields a User with
        // nulls.
        return User(
            id = id,
            avatar = avatar,
            username = username,
            fullName = fullName,
            avatarPhotos = avatarPhotos
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: User) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("avatar")
        MediaAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
        writer.name("username")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
        writer.name("fullName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
        writer.name("avatarPhotos")
        UrlIdUserAdapter5.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.avatarPhotos)
    }
}
