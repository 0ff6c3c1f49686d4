/*
 * Converts ScheduleMomentMutation.User, which holds a single required username string, between
 * JSON and Kotlin. fromJson reads within an object the caller has already opened and stops when
 * selectName returns no listed index; toJson writes the one field.
 */
package app.graphql.adapter

import app.graphql.ScheduleMomentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UsernameAdapter3 : Adapter<ScheduleMomentMutation.User> {

    val RESPONSE_NAMES = listOf("username")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScheduleMomentMutation.User {
        var username: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A user object without a username key throws NullPointerException at username!!.
        return ScheduleMomentMutation.User(
            username = username!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScheduleMomentMutation.User) {
        writer.name("username")
        StringAdapter.toJson(writer, customScalarAdapters, value.username)
    }
}
