/*
 * Reads and writes the follower object of the follow-user mutation as UserFollowMutation.Follower.
 * All three fields are nullable strings. fromJson collects them in any input order into local
 * variables and then passes them to the constructor in the fixed order id, username, email. toJson
 * writes the same three names in that order and emits JSON null for any absent value.
 */
package app.graphql.adapter

import app.graphql.UserFollowMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserAccountAdapter : Adapter<UserFollowMutation.Follower> {
    /**
     * Indices 0, 1 and 2 select id, username and email, and the when branches depend on this
     * order.
     */
    val RESPONSE_NAMES = listOf("id", "username", "email")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserFollowMutation.Follower {
        var id: String? = null
        var username: String? = null
        var email: String? = null
        // The loop stops on any selectName result outside 0..2. A repeated name overwrites the
        // earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // No field is required. For example, {"username":"a"} gives Follower(null, "a", null).
        return UserFollowMutation.Follower(
            id, username, email
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserFollowMutation.Follower) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("username")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
        writer.name("email")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
    }
}
