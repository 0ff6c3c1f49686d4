/*
 * Converts a user's avatar in the moments query between JSON and GetUserMomentsQuery.Avatar. It
 * has three string fields, of which only id is required. The caller opens and closes the JSON
 * object.
 */
package app.graphql.adapter

import app.graphql.GetUserMomentsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserMediaUrlAdapter : Adapter<GetUserMomentsQuery.Avatar> {
    /**
     * Each name's index in this list is the branch it selects in fromJson: url 0, id 1, user 2.
     */
    val FIELD_NAMES = listOf("url", "id", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserMomentsQuery.Avatar {
        var url: String? = null
        var id: String? = null
        var user: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // user is read as a nullable string, not as a nested object.
                2 -> user = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // For {"id": "9", "user": "3"} this builds Avatar(null, "9", "3"); if id is absent, the !!
        // throws.
        return GetUserMomentsQuery.Avatar(url, id!!, user)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserMomentsQuery.Avatar) {
        // Writes all three keys, with JSON null for a null url or user.
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("user")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.user)
    }
}
