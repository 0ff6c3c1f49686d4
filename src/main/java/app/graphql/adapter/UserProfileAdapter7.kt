/*
 * Reads and writes one OnUpdateMomentSubscription.LikedByUsersList entry, which has six required
 * fields, a nullable gender enum and a nullable avatar object. Each key is dispatched by its index
 * in RESPONSE_NAMES to a scalar adapter, to UserGenderAdapter for gender, or to UserLinkAdapter2
 * for the nested avatar. The entry is built only after the loop, when the required fields are
 * checked, and toJson writes all eight fields back in list order.
 */
package app.graphql.adapter

import app.graphql.OnUpdateMomentSubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import app.apollo.adapters.UserGenderAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.i69.type.UserGender

object UserProfileAdapter7 : Adapter<OnUpdateMomentSubscription.LikedByUsersList> {

    val RESPONSE_NAMES = listOf("username", "id", "email", "fullName", "giftCoins", "purchaseCoins", "gender", "avatar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateMomentSubscription.LikedByUsersList {
        var username: String? = null
        var id: Any? = null
        var email: String? = null
        var fullName: String? = null
        var giftCoins: Int? = null
        var purchaseCoins: Int? = null
        var gender: UserGender? = null
        var avatar: OnUpdateMomentSubscription.Avatar? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
                // id is typed Any and read with AnyAdapter, so whatever JSON value arrives (a
                // string, number, object or list) is kept as the matching Kotlin value rather than
                // rejected.
                1 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)
                // giftCoins and purchaseCoins are read as Int, and both are required when the
                // entry is built.
                4 -> giftCoins = IntAdapter.fromJson(reader, customScalarAdapters)
                5 -> purchaseCoins = IntAdapter.fromJson(reader, customScalarAdapters)
                // nullable() around UserGenderAdapter lets a JSON null give a null gender without
                // reaching UserGenderAdapter.
                6 -> gender = UserGenderAdapter.nullable().fromJson(reader, customScalarAdapters)
                7 -> avatar = UserLinkAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // username, id, email, fullName, giftCoins and purchaseCoins must all have appeared. For
        // example, an entry with everything but purchaseCoins throws NullPointerException at
        // purchaseCoins!!, while a missing gender or avatar just leaves that field null.
        return OnUpdateMomentSubscription.LikedByUsersList(
            username = username!!,
            id = id!!,
            email = email!!,
            fullName = fullName!!,
            giftCoins = giftCoins!!,
            purchaseCoins = purchaseCoins!!,
            gender = gender,
            avatar = avatar
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUpdateMomentSubscription.LikedByUsersList) {
        writer.name("username")
        StringAdapter.toJson(writer, customScalarAdapters, value.username)
        writer.name("id")
        // AnyAdapter writes back whatever kind of value fromJson stored for id.
        AnyAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, value.email)
        writer.name("fullName")
        StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
        writer.name("giftCoins")
        IntAdapter.toJson(writer, customScalarAdapters, value.giftCoins)
        writer.name("purchaseCoins")
        IntAdapter.toJson(writer, customScalarAdapters, value.purchaseCoins)
        writer.name("gender")
        UserGenderAdapter.nullable().toJson(writer, customScalarAdapters, value.gender)
        writer.name("avatar")
        UserLinkAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
    }
}
