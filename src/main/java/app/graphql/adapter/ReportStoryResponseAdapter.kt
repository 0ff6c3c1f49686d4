/*
 * Converts ReportStoryMutation.Data, which holds one nullable reportStory object, to and from
 * JSON. The body of that object is delegated to StoryReportDataAdapter.
 */
package app.graphql.adapter

import app.graphql.ReportStoryMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ReportStoryResponseAdapter : Adapter<ReportStoryMutation.Data> {
    val RESPONSE_NAMES = listOf("reportStory")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportStoryMutation.Data {
        var reportStory: ReportStoryMutation.ReportStory? = null
        // Runs until selectName reports no further reportStory. A missing field or JSON null both
        // leave reportStory null, and a repeated field overwrites the earlier value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            reportStory = StoryReportDataAdapter.obj().nullable()
                .fromJson(reader, customScalarAdapters)
        }
        // The value is passed by position, so this relies on reportStory being the first
        // constructor parameter of Data.
        return ReportStoryMutation.Data(reportStory)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportStoryMutation.Data) {
        writer.name("reportStory")
        StoryReportDataAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.reportStory)
    }
}
