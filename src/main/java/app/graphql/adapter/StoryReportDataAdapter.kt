/*
 * Converts the ReportStory result of ReportStoryMutation between JSON and its Kotlin type. Its one
 * field, storyReport, is an object parsed by StoryAdapter3 and may be null.
 */
package app.graphql.adapter

import app.graphql.ReportStoryMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object StoryReportDataAdapter : Adapter<ReportStoryMutation.ReportStory> {
    val responseNames = listOf("storyReport")

    /**
     * obj() opens and closes the nested storyReport object around StoryAdapter3, and nullable()
     * turns a JSON null into a Kotlin null. So neither a null nor a missing storyReport throws
     * here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportStoryMutation.ReportStory {
        var storyReport: ReportStoryMutation.StoryReport? = null
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> storyReport = StoryAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ReportStoryMutation.ReportStory(
                storyReport = storyReport
        )
    }

    /**
     * Mirrors fromJson: one name, then the nested object or null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportStoryMutation.ReportStory) {
        writer.name("storyReport")
        StoryAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.storyReport)
    }
}
