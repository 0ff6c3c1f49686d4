/*
 * Converts the data of ReportonmomentMutation to and from JSON. Its only field, reportMoment, is
 * an optional object read and written by ReportAdapter.
 */
package app.graphql.adapter

import app.graphql.ReportonmomentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ReportMomentAdapter : Adapter<ReportonmomentMutation.Data> {
    /**
     * There is a single name, so selectName yields 0 only for reportMoment.
     */
    val RESPONSE_NAMES = listOf("reportMoment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportonmomentMutation.Data {

        var reportMoment: ReportonmomentMutation.ReportMoment? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() handles the nested object, and nullable() maps a JSON null to a null
                // reportMoment.
                0 -> reportMoment = ReportAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If reportMoment never appears, it stays null and Data is still built.
        return ReportonmomentMutation.Data(
            reportMoment = reportMoment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportonmomentMutation.Data) {
        writer.name("reportMoment")
        // Writes the name first, then the object or a JSON null.
        ReportAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.reportMoment)
    }
}
