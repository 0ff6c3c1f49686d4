/*
 * Converts the moment author's user object between JSON and GetAllUserMomentsQuery.User2. It uses
 * Apollo's built-in scalar adapters, UserGenderAdapter for gender, and UrlIdUserAdapter2 and
 * UrlIdUserAdapter3 for the avatar objects. fromJson collects each field into a nullable local as
 * names arrive in any order, then builds User2 once the object ends. toJson writes the same eight
 * keys in RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.graphql.GetAllUserMomentsQuery
import app.apollo.adapters.UserGenderAdapter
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

object UserAdapter9 : Adapter<GetAllUserMomentsQuery.User2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllUserMomentsQuery.User2 {
        // Each local starts as null, so after the loop a null means the field was absent, or was
        // sent as JSON null where its adapter allows that.
        var id: Any? = null
        var email: String? = null
        var fullName: String? = null
        var username: String? = null
        var gender: UserGender? = null
        var avatar: GetAllUserMomentsQuery.Avatar? = null
        var onesignalPlayerId: String? = null
        var avatarPhotos: List<GetAllUserMomentsQuery.AvatarPhoto?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // id is typed Any, so AnyAdapter keeps whatever JSON value form the server sent
                // rather than forcing it into a string or a number.
                0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
                // gender, avatar and onesignalPlayerId are optional and reach User2 as null when
                // they are missing.
                4 -> gender = UserGenderAdapter.nullable().fromJson(reader, customScalarAdapters)
                5 -> avatar = UrlIdUserAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                6 -> onesignalPlayerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // avatarPhotos is a non-null list whose entries may be null; an empty array gives an
                // empty list, but a null list fails.
                7 -> avatarPhotos = UrlIdUserAdapter3.obj().nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // User2 is built from positional arguments, so their order must match its constructor. The
        // !! on id, email, fullName, username or avatarPhotos throws if that field never arrived.
        return GetAllUserMomentsQuery.User2(id!!, email!!, fullName!!, username!!, gender, avatar, onesignalPlayerId, avatarPhotos!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllUserMomentsQuery.User2) {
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
        UrlIdUserAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
        writer.name("onesignalPlayerId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.onesignalPlayerId)
        writer.name("avatarPhotos")
        // avatarPhotos is written with the same list-of-nullable-objects chain used to read it, so
        // a round trip keeps null entries in their places.
        UrlIdUserAdapter3.obj().nullable().list().toJson(writer, customScalarAdapters, value.avatarPhotos)
    }

    val RESPONSE_NAMES = listOf("id", "email", "fullName", "username", "gender", "avatar", "onesignalPlayerId", "avatarPhotos")
}
