/*
 * Reads and writes the Report object of ReportonmomentMutation, made of an id string plus a nested
 * momemt object and a nested user object. MomentRefAdapter and UserBasicsAdapter handle the nested
 * objects, wrapped only by obj(). With no nullable() step, unlike most object fields in this
 * package, these two cannot be JSON null.
 */
package app.graphql.adapter

import app.graphql.ReportonmomentMutation
import app.graphql.ReportonmomentMutation.Momemt
import app.graphql.ReportonmomentMutation.Report
import app.graphql.ReportonmomentMutation.User
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object MomentAdapter2 : Adapter<Report> {
    val RESPONSE_NAMES = listOf("id", "momemt", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Report {
        var id: String? = null
        var momemt: ReportonmomentMutation.Momemt? = null
        var user: ReportonmomentMutation.User? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> momemt = MomentRefAdapter.obj().fromJson(reader, customScalarAdapters)
                2 -> user = UserBasicsAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // All three fields are required. If any of id, momemt or user was absent, its !! throws
        // and no Report is returned.
        return Report(id!!, momemt!!, user!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Report) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("momemt")
        MomentRefAdapter.obj().toJson(writer, customScalarAdapters, value.momemt)
        writer.name("user")
        UserBasicsAdapter.obj().toJson(writer, customScalarAdapters, value.user)
    }
}
