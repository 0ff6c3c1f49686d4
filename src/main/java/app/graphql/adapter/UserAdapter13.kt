/*
 * Reads and writes a followed user from GetUserQuery as FollowingUser. Names, email and id are
 * mandatory, while connection status and avatar photos are optional. Avatar entries are parsed one
 * by one through UserLinkAdapter5. fromJson collects keys in any order before building the object,
 * and toJson writes them in RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.graphql.GetUserQuery
import app.graphql.GetUserQuery.FollowingUser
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

object UserAdapter13 : Adapter<FollowingUser> {
    /**
     * selectName returns a key's position in this list, so the branch numbers 0 to 7 in fromJson
     * depend on this order.
     */
    val RESPONSE_NAMES = listOf(
        "username",
        "firstName",
        "lastName",
        "fullName",
        "id",
        "email",
        "isConnected",
        "avatarPhotos"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingUser {
        var username: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var fullName: String? = null
        // id is typed Any because it is read with AnyAdapter, so its Kotlin type follows the JSON
        // value. For example, a JSON string id stays a String.
        var id: Any? = null
        var email: String? = null
        var isConnected: Boolean? = null
        var avatarPhotos: List<GetUserQuery.FollowingAvatarPhoto?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
                5 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> isConnected = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // The wrappers nest as a nullable list of nullable objects. A JSON null gives
                // avatarPhotos null, and [null, {...}] gives a two-entry list whose first entry is
                // null.
                7 -> avatarPhotos = UserLinkAdapter5.obj().nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // username, firstName, lastName, fullName, id and email use !!, so a response missing any
        // of them throws NullPointerException. isConnected and avatarPhotos pass through as null
        // when absent.
        return FollowingUser(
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

    /**
     * Null isConnected and avatarPhotos values are still written, as explicit JSON nulls, through
     * their nullable adapters.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingUser) {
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
        UserLinkAdapter5.obj().nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.avatarPhotos)
    }
}
