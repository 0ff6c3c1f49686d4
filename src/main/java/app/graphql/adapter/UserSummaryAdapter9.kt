/*
 * Converts the user in a like-on-moment result between JSON and LikeOnMomentMutation.User, taking
 * id, username and email as nullable strings. fromJson gathers them as their names arrive and
 * builds the user, and toJson writes them back in RESPONSE_NAMES order. Neither method opens or
 * closes the enclosing object.
 */
package app.graphql.adapter

import app.graphql.LikeOnMomentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Same shape as UserBasicAdapter but for LikeOnMomentMutation.User; each type needs its own
 * adapter.
 */
object UserSummaryAdapter9 : Adapter<LikeOnMomentMutation.User> {
    val RESPONSE_NAMES = listOf("id", "username", "email")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LikeOnMomentMutation.User {
        var id: String? = null
        var username: String? = null
        var email: String? = null
        // Fields missing from the object stay null. For example, {"username":"u1"} yields id =
        // null, username = "u1" and email = null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return LikeOnMomentMutation.User(id = id, username = username, email = email)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LikeOnMomentMutation.User
    ) {
        // These names are written literally and must match RESPONSE_NAMES so that a written user
        // reads back through fromJson.
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("username")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
        writer.name("email")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
    }
}
