/*
 * Converts the visitor user of GetUserQuery to and from JSON, covering eleven fields, from names
 * and email to follower counts and a list of avatar photos. Reading fills one local per field by
 * its index in RESPONSE_NAMES and then builds UserVisitor. Six fields are required: username,
 * firstName, lastName, fullName, id and email. The other five may be absent or null. Writing emits
 * all eleven names in the same order, and avatar photos go through UserLinkAdapter6 as a nullable
 * list of nullable objects.
 */
package app.graphql.adapter

import app.graphql.GetUserQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserAdapter2 : Adapter<GetUserQuery.UserVisitor> {
    /**
     * The when branches use these positions, from username at 0 to avatarPhotos at 10. Adding a
     * field means adding both a name here and a branch with the matching index.
     */
    val RESPONSE_NAMES = listOf("username", "firstName", "lastName", "fullName", "id", "email", "datetime", "followersCount", "followingCount", "isConnected", "avatarPhotos")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserQuery.UserVisitor {
        var username: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var fullName: String? = null
        // id is typed Any because it is read with AnyAdapter, which accepts any JSON value rather
        // than only a string.
        var id: Any? = null
        var email: String? = null
        var datetime: String? = null
        var followersCount: Int? = null
        var followingCount: Int? = null
        var isConnected: Boolean? = null
        var avatarPhotos: List<GetUserQuery.VisitorAvatarPhoto?>? = null
        // Fields may come in any order, and a repeated name overwrites the value read before it.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)
                // AnyAdapter returns whatever JSON value is present, such as a string or a number,
                // so callers must not assume a type.
                4 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
                5 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> datetime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The counts use the nullable int adapter, so a JSON null count becomes null
                // rather than an error.
                7 -> followersCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                8 -> followingCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                9 -> isConnected = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // A null element, the array and a null for the whole field are each allowed. For
                // example, [null] gives a one-entry list holding null.
                10 -> avatarPhotos = UserLinkAdapter6.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Each of the six !! throws a NullPointerException if its field never arrived. For
        // example, a response without email fails here even when every other field is present.
        return GetUserQuery.UserVisitor(
            username = username!!,
            firstName = firstName!!,
            lastName = lastName!!,
            fullName = fullName!!,
            id = id!!,
            email = email!!,
            datetime = datetime,
            followersCount = followersCount,
            followingCount = followingCount,
            isConnected = isConnected,
            avatarPhotos = avatarPhotos
        )
    }

    /**
     * Nullable fields are written as JSON null, and AnyAdapter writes id back as whatever kind of
     * value it holds.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserQuery.UserVisitor) {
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
        writer.name("datetime")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.datetime)
        writer.name("followersCount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.followersCount)
        writer.name("followingCount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.followingCount)
        writer.name("isConnected")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isConnected)
        writer.name("avatarPhotos")
        // Uses the same wrapper chain as reading, so null entries and a null list are written as
        // JSON nulls.
        UserLinkAdapter6.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.avatarPhotos)
    }
}
