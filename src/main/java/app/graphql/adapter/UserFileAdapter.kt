/*
 * Converts a scheduled-moment object of the schedule-moment mutation to
 * ScheduleMomentMutation.Moment. The nested user object is delegated to UsernameAdapter3 through
 * obj() and nullable(), file is an optional string, and id is required. fromJson accepts the three
 * fields in any order, while toJson emits them as user, file, id.
 */
package app.graphql.adapter

import app.graphql.ScheduleMomentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserFileAdapter : Adapter<ScheduleMomentMutation.Moment> {
    /**
     * Index 0 is user, 1 is file and 2 is id, matching the when branches.
     */
    val RESPONSE_NAMES = listOf("user", "file", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScheduleMomentMutation.Moment {
        var user: ScheduleMomentMutation.User? = null
        var file: String? = null
        var id: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // For a JSON null user, nullable() yields null. Otherwise obj() reads the nested
                // object's braces around UsernameAdapter3's fields.
                0 -> user = UsernameAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> file = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // id uses StringAdapter rather than the nullable variant, because it is a non-null
                // field.
                2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only id is enforced. A payload without "id" makes id!! throw NullPointerException, while
        // a missing user or file becomes null.
        return ScheduleMomentMutation.Moment(
            user, file, id!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScheduleMomentMutation.Moment) {
        writer.name("user")
        UsernameAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.user)
        writer.name("file")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.file)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
