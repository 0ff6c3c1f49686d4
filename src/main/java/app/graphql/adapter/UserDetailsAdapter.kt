/*
 * Reads and writes the User2 object of GetAllUserStoriesQuery: four optional strings and an
 * optional list of avatar photos. Every field is nullable, so fromJson does not throw for a
 * missing field and builds User2 from whatever subset arrived. LinkUserAdapter handles the
 * avatarPhotos entries through a chain of wrappers, and toJson writes the five fields in the order
 * of RESPONSE_NAMES with the same adapters used for reading.
 */
package app.graphql.adapter

import app.graphql.GetAllUserStoriesQuery
import app.graphql.GetAllUserStoriesQuery.User2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserDetailsAdapter : Adapter<User2> {
    val RESPONSE_NAMES = listOf("id", "email", "fullName", "username", "avatarPhotos")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User2 {
        var id: String? = null
        var email: String? = null
        var fullName: String? = null
        var username: String? = null
        // The element type is nullable as well as the list itself, matching the two nullable()
        // calls in the adapter chain below.
        var avatarPhotos: List<GetAllUserStoriesQuery.AvatarPhotoWithUser?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The wrappers apply from the outside in. The trailing nullable() accepts a null
                // array, list() walks the array, the inner nullable() accepts null entries, and
                // obj() handles each entry's braces for LinkUserAdapter. So [null, {...}] gives a
                // two-element list whose first item is null.
                4 -> avatarPhotos = LinkUserAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return User2(
            id = id,
            email = email,
            fullName = fullName,
            username = username,
            avatarPhotos = avatarPhotos
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: User2) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("email")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
        writer.name("fullName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
        writer.name("username")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
        writer.name("avatarPhotos")
        LinkUserAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.avatarPhotos)
    }
}
