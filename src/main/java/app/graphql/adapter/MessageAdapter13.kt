/*
 * Reads and writes the result of UserUnfollowMutation, which is a single required message string.
 */
package app.graphql.adapter

import app.graphql.UserUnfollowMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MessageAdapter13 : Adapter<UserUnfollowMutation.UserUnfollow> {
    val responseNames = listOf("message")

    /**
     * The loop lets the one field appear wherever selectName finds it. For an empty object {}, the
     * loop ends at once and message!! throws, so the call fails rather than returning a blank
     * message.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserUnfollowMutation.UserUnfollow {
        var message: String? = null
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return UserUnfollowMutation.UserUnfollow(
                message = message!!
        )
    }

    /**
     * Writes only the message pair, the one name fromJson accepts.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserUnfollowMutation.UserUnfollow) {
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}
