/*
 * Converts MomentMutation.Moment between JSON and Kotlin. It has a nullable nested user object, a
 * nullable file string and a required id. The user object goes to UsernameAdapter4 through obj(),
 * which opens and closes it, and nullable(), which accepts JSON null. The two string fields use
 * the scalar string adapters.
 */
package app.graphql.adapter

import app.graphql.MomentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserFileIdAdapter : Adapter<MomentMutation.Moment> {

    val RESPONSE_NAMES = listOf("user", "file", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MomentMutation.Moment {
        var user: MomentMutation.User? = null
        var file: String? = null
        var id: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null for user, or no user key at all, leaves user null; UsernameAdapter4
                // is called only when an actual object is present.
                0 -> user = UsernameAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> file = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // id!! throws NullPointerException when the response had no id key, whatever else it held.
        return MomentMutation.Moment(
            user = user,
            file = file,
            id = id!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MomentMutation.Moment) {
        writer.name("user")
        UsernameAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.user)
        writer.name("file")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.file)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
