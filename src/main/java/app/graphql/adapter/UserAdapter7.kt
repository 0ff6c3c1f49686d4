/*
 * Maps the user object of GetUserMomentsQuery between JSON and GetUserMomentsQuery.User across
 * eight fields. These are an untyped id, three required strings, an optional gender enum converted
 * by UserGenderAdapter, an optional avatar object, an optional onesignalPlayerId string, and a
 * required list of avatar photos. Nested objects go to UserMediaUrlAdapter and UserLinkAdapter3
 * through obj(), combined with nullable() or list(). fromJson accepts fields in any order and
 * builds the User only after selectName returns no listed index, and toJson writes all eight names
 * in the order of RESPONSE_NAMES.
 */
package app.graphql.adapter

import app.graphql.GetUserMomentsQuery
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

object UserAdapter7 : Adapter<GetUserMomentsQuery.User>  {
    val RESPONSE_NAMES: List<kotlin.String> = listOf("id", "email", "fullName", "username", "gender", "avatar", "onesignalPlayerId", "avatarPhotos")
    /**
     * Required values are checked only at construction. If id, email, fullName, username or
     * avatarPhotos never appeared, the matching !! throws a NullPointerException, while an absent
     * gender, avatar or onesignalPlayerId simply stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):  GetUserMomentsQuery.User  {
        var id: kotlin.Any?  = null
        var email: kotlin.String?  = null
        var fullName: kotlin.String?  = null
        var username: kotlin.String?  = null
        var gender: UserGender?  = null
        var avatar: GetUserMomentsQuery.Avatar?  = null
        var onesignalPlayerId: kotlin.String?  = null
        var avatarPhotos: kotlin.collections.List<GetUserMomentsQuery.AvatarPhoto>?  = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // AnyAdapter keeps id as whatever JSON value arrives, so a string or a number id
                // both pass through with their JSON type.
                0 ->   id =  AnyAdapter.fromJson(reader, customScalarAdapters)
                1 ->   email =  StringAdapter.fromJson(reader, customScalarAdapters)
                2 ->   fullName =  StringAdapter.fromJson(reader, customScalarAdapters)
                3 ->   username =  StringAdapter.fromJson(reader, customScalarAdapters)
                4 ->   gender =  UserGenderAdapter.nullable().fromJson(reader, customScalarAdapters)
                5 ->   avatar =  UserMediaUrlAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                6 ->   onesignalPlayerId =  NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Neither the array nor its elements are wrapped in nullable(), so each element is
                // read as an object; an empty array gives an empty list.
                7 ->   avatarPhotos =  UserLinkAdapter3.obj().list().fromJson(reader, customScalarAdapters)
                else -> return GetUserMomentsQuery.User(
                id = id!!,
                email = email!!,
                fullName = fullName!!,
                username = username!!,
                gender = gender,
                avatar = avatar,
                onesignalPlayerId = onesignalPlayerId,
                avatarPhotos = avatarPhotos!!)
            }
        }        
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserMomentsQuery.User) {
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
        UserMediaUrlAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
        writer.name("onesignalPlayerId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.onesignalPlayerId)
        writer.name("avatarPhotos")
        UserLinkAdapter3.obj().list().toJson(writer, customScalarAdapters, value.avatarPhotos)
    }
}
