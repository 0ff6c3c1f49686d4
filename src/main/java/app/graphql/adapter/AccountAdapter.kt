/*
 * Converts one follower user object of GetUserQuery between JSON and GetUserQuery.FollowerUser.
 * fromJson walks the object's keys, fills one local per field, then builds the result, requiring
 * every field except isConnected and avatarPhotos. toJson writes all eight fields back in
 * RESPONSE_NAMES order, nulls included. Avatar photos are delegated to IdUrlUserAdapter through
 * Apollo's obj, nullable and list wrappers.
 */
package app.graphql.adapter

import app.graphql.GetUserQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AccountAdapter : Adapter<GetUserQuery.FollowerUser> {
    /**
     * Each name's position is the index that the when branches in fromJson match on, so reordering
     * or inserting names without renumbering those branches would store values in the wrong
     * locals.
     */
    val RESPONSE_NAMES = listOf("username", "firstName", "lastName", "fullName", "id", "email", "isConnected", "avatarPhotos")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserQuery.FollowerUser {
        var username: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var fullName: String? = null
        var id: Any? = null
        var email: String? = null
        var isConnected: Boolean? = null
        var avatarPhotos: List<GetUserQuery.FollowerAvatarPhoto?>? = null

        // The loop ends on any result outside 0 to 7, which selectName gives once no further
        // listed key remains in the object.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)
                // AnyAdapter keeps whatever JSON value arrives, so an id of "42" and an id of 42
                // give values of different Kotlin types.
                4 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
                5 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> isConnected = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // Read the wrappers from the inside out: each element is an object, an element may
                // be null, the elements form a list, and the whole list may be null. So
                // "avatarPhotos": [null, {...}] gives a two-item list whose first item is null,
                // and "avatarPhotos": null gives null.
                7 -> avatarPhotos = IdUrlUserAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A required field that never arrived leaves its local null, and the matching !! throws.
        // Duplicate keys are not an error: the last value read wins.
        return GetUserQuery.FollowerUser(
            username = username!!,
            firstName = firstName!!,
            lastName = lastName!!,
            fullName = fullName!!,
            id = id!!,
            email = email!!,
            isConnected = isConnected,
            avatarPhotos = avatarPhotos
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserQuery.FollowerUser) {
        writer.name("username")
        StringAdapter.toJson(writer, customScalarAdapters, value.username)
        writer.name("firstName")
        StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("fullName")
        StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
        writer.name("id")
        AnyAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, value.email)
        writer.name("isConnected")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isConnected)
        writer.name("avatarPhotos")
        IdUrlUserAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.avatarPhotos)
    }
}
