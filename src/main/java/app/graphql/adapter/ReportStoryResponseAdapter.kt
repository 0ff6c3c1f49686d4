package app.graphql.adapter

import app.graphql.ReportStoryMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Response data of the report-story mutation, holding one nullable "reportStory" object.
 */
object ReportStoryResponseAdapter : Adapter<ReportStoryMutation.ReportStoryData> {
    val RESPONSE_NAMES = listOf("reportStory")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportStoryMutation.ReportStoryData {
        var reportStory: ReportStoryMutation.ReportStoryField? = null
        // Index 0 is the only match, so any other key stops reading and reportStory stays null
        // when the key is absent.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            reportStory = Adapters.nullable(Adapters.obj(StoryReportDataAdapter))
                .fromJson(reader, customScalarAdapters)
        }
        return ReportStoryMutation.ReportStoryData(reportStory)
    }

    /**
     * The nullable wrapper emits JSON null for a null reportStory, and the "reportStory" key is
     * still written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportStoryMutation.ReportStoryData) {
        writer.name("reportStory")
        Adapters.nullable(Adapters.obj(StoryReportDataAdapter))
            .toJson(writer, customScalarAdapters, value.reportStory)
    }
}
