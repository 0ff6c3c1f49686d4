/*
 * Maps UserFollowMutation.Following between JSON and Kotlin. Its three string fields, id, username
 * and email, are all nullable, and each is read and written with NullableStringAdapter in
 * RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.graphql.UserFollowMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdUsernameEmailAdapter : Adapter<UserFollowMutation.Following> {

    val RESPONSE_NAMES = listOf("id", "username", "email")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserFollowMutation.Following {
        var id: String? = null
        var username: String? = null
        var email: String? = null

        // selectName gives the key's index in RESPONSE_NAMES, and any result outside 0..2 ends the
        // loop. If a key appears twice, the later value overwrites the earlier one.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // No field is checked here, so an empty object such as {} still yields Following(id =
        // null, username = null, email = null).
        return UserFollowMutation.Following(
            id = id,
            username = username,
            email = email
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserFollowMutation.Following) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("username")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
        writer.name("email")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
    }
}
