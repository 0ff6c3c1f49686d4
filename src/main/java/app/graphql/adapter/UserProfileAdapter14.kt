/*
 * Converts the user returned by the report-story mutation between JSON and
 * ReportStoryMutation.User. fromJson collects fields into locals in any arrival order and builds
 * the user. toJson writes id, username and email in that fixed order. Neither method opens or
 * closes the enclosing JSON object.
 */
package app.graphql.adapter

import app.graphql.ReportStoryMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps ReportStoryMutation.User with id, username and email, all nullable strings.
 */
object UserProfileAdapter14 : Adapter<ReportStoryMutation.User> {
    /**
     * selectName returns each name's index in this list, so the list and the when branches in
     * fromJson must change together.
     */
    val RESPONSE_NAMES = listOf("id", "username", "email")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ReportStoryMutation.User {
        var id: String? = null
        var username: String? = null
        var email: String? = null
        // If the same name is selected twice, the later value wins, because each branch simply
        // reassigns its local.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ReportStoryMutation.User(
            id = id,
            username = username,
            email = email
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReportStoryMutation.User
    ) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("username")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
        writer.name("email")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
    }
}
