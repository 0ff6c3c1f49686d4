/*
 * Converts the user attached to a comment-on-moment result between JSON and
 * CommentOnMomentMutation.User2, reading and writing id, username and email each as a nullable
 * string. fromJson takes the fields in whatever order they arrive, and toJson writes them as id,
 * username, email. Neither method opens or closes the object.
 */
package app.graphql.adapter

import app.graphql.CommentOnMomentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserBasicAdapter : Adapter<CommentOnMomentMutation.User2> {
    /**
     * Indices 0 to 2 here match the branches in fromJson, so the two must change together.
     */
    val RESPONSE_NAMES = listOf("id", "username", "email")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CommentOnMomentMutation.User2 {
        var id: String? = null
        var username: String? = null
        var email: String? = null
        // No field is required, so an empty object {} ends the loop at once and yields a User2
        // with all three values null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CommentOnMomentMutation.User2(
            id = id,
            username = username,
            email = email
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CommentOnMomentMutation.User2
    ) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("username")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
        writer.name("email")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
    }
}
