/*
 * Converts the user object carried by the update moment subscription between JSON and
 * OnUpdateMomentSubscription.User. Three adapters handle the non-scalar fields: UserGenderAdapter
 * for gender, UserLinkAdapter for the avatar object and UrlIdUserAdapter for each avatar photo.
 * fromJson gathers the eight fields in any key order, and toJson writes them in RESPONSE_NAMES
 * order. This adapter's own braces come from whoever wraps it with obj().
 */
package app.graphql.adapter

import app.graphql.OnUpdateMomentSubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.i69.type.UserGender
import app.apollo.adapters.UserGenderAdapter

object UserProfileAdapter10 : Adapter<OnUpdateMomentSubscription.User> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateMomentSubscription.User {
        var id: Any? = null
        var email: String? = null
        var fullName: String? = null
        var username: String? = null
        var gender: UserGender? = null
        var avatar: OnUpdateMomentSubscription.Avatar1? = null
        var onesignalPlayerId: String? = null
        var avatarPhotos: List<OnUpdateMomentSubscription.AvatarPhoto>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // id is read with AnyAdapter, so it keeps whatever JSON value is sent rather than
                // a typed string or number.
                0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
                // UserGenderAdapter decodes gender into the UserGender type, and nullable() lets a
                // null leave it null.
                4 -> gender = UserGenderAdapter.nullable().fromJson(reader, customScalarAdapters)
                5 -> avatar = UserLinkAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                6 -> onesignalPlayerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Unlike avatar, neither the list nor its items are wrapped in nullable(),
                // matching the non-null List<AvatarPhoto> type. An absent key is caught by the !!
                // below.
                7 -> avatarPhotos = UrlIdUserAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // id, email, fullName, username and avatarPhotos are forced with !!, so a user missing any
        // of them throws. gender, avatar and onesignalPlayerId may stay null.
        return OnUpdateMomentSubscription.User(
            id = id!!,
            email = email!!,
            fullName = fullName!!,
            username = username!!,
            gender = gender,
            avatar = avatar,
            onesignalPlayerId = onesignalPlayerId,
            avatarPhotos = avatarPhotos!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUpdateMomentSubscription.User) {
        writer.name("id")
        AnyAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, value.email)
        writer.name("fullName")
        StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
        writer.name("username")
        StringAdapter.toJson(writer, customScalarAdapters, value.username)
        writer.name("gender")
        UserGenderAdapter.nullable().toJson(writer, customScalarAdapters, value.gender)
        writer.name("avatar")
        UserLinkAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
        writer.name("onesignalPlayerId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.onesignalPlayerId)
        writer.name("avatarPhotos")
        UrlIdUserAdapter.obj().list().toJson(writer, customScalarAdapters, value.avatarPhotos)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "email",
        "fullName",
        "username",
        "gender",
        "avatar",
        "onesignalPlayerId",
        "avatarPhotos",
    )
}
