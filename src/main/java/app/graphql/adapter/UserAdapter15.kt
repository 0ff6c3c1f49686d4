/*
 * Decodes and encodes the user block of the particular-moments query. fromJson gathers eight
 * fields into nullable locals in any order, passing gender to UserGenderAdapter, avatar to
 * ProfileAdapter2 and avatarPhotos to ShareAdapter. It builds User once no listed field remains.
 * toJson writes the fields back in FIELD_NAMES order through the same adapters.
 */
package app.graphql.adapter

import app.graphql.GetAllUserParticularMomentsQuery
import app.graphql.GetAllUserParticularMomentsQuery.Avatar
import app.graphql.GetAllUserParticularMomentsQuery.User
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

object UserAdapter15: Adapter<User> {
    /**
     * The position of each name here fixes the index it maps to in fromJson's when, so inserting
     * or reordering names means renumbering the branches.
     */
    val FIELD_NAMES = listOf("id", "email", "fullName", "username", "gender", "avatar", "onesignalPlayerId", "avatarPhotos")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User {
        var _id: Any? = null
        var _email: String? = null
        var _fullName: String? = null
        var _username: String? = null
        var _gender: UserGender? = null
        var _avatar: GetAllUserParticularMomentsQuery.Avatar? = null
        var _onesignalPlayerId: String? = null
        var _avatarPhotos: List<GetAllUserParticularMomentsQuery.AvatarPhoto>? = null

        while(true) {
            when (reader.selectName(FIELD_NAMES)) {
                // id goes through AnyAdapter, so the JSON value is kept as an untyped Any rather
                // than checked as a string. It is still required by the !! on return.
                0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
                // email, fullName and username use the non-null StringAdapter and are asserted by
                // !! on return, so a user missing any of them fails to decode.
                1 -> _email = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _fullName = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _username = StringAdapter.fromJson(reader, customScalarAdapters)
                // gender, avatar and onesignalPlayerId are optional, and a JSON null or an absent
                // key leaves each of them null in User.
                4 -> _gender = UserGenderAdapter.nullable().fromJson(reader, customScalarAdapters)
                5 -> _avatar = ProfileAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                6 -> _onesignalPlayerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // avatarPhotos is a required list of non-null objects, since neither the elements
                // nor the list are wrapped in nullable(). An empty array decodes to an empty list,
                // but a missing key throws at the !! on return.
                7 -> _avatarPhotos = ShareAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else ->
                    return User(
                        id = _id!!,
                        email = _email!!,
                        fullName = _fullName!!,
                        username = _username!!,
                        gender = _gender,
                        avatar = _avatar,
                        onesignalPlayerId = _onesignalPlayerId,
                        avatarPhotos = _avatarPhotos!!)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                        value: User) {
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
        ProfileAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)

        writer.name("onesignalPlayerId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.onesignalPlayerId)

        writer.name("avatarPhotos")
        ShareAdapter.obj().list().toJson(writer, customScalarAdapters, value.avatarPhotos)
    }
}
