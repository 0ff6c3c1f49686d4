/*
 * Converts the user attached to a GetNotificationQuery notification between JSON and User, reading
 * only an optional id and an optional username.
 */
package app.graphql.adapter

import app.graphql.GetNotificationQuery.User
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserSummaryAdapter7 : Adapter<User> {
    val RESPONSE_NAMES = listOf("id", "username")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User {
        var id: String? = null
        var username: String? = null
        while (true) {
            // Keys may come in any order, and a repeated key overwrites the earlier value. An
            // absent key leaves its field null, since nothing here uses !!.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return User(
            id = id,
            username = username
        )
    }

    /**
     * Writes id and then username, emitting JSON null for either one when it is unset.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: User) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("username")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
    }
}
