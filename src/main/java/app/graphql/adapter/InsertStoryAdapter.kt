/*
 * Reads and writes the data of the schedule-story mutation, whose insertStory field is delegated
 * to StoryDataAdapter.
 */
package app.graphql.adapter

import app.graphql.ScheduleStoryMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object InsertStoryAdapter : Adapter<ScheduleStoryMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScheduleStoryMutation.Data {
        var _insertStory: ScheduleStoryMutation.InsertStory? = null
        // Only index 0 (insertStory) keeps the loop going. A missing insertStory leaves the data
        // with a null value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            _insertStory = StoryDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        return ScheduleStoryMutation.Data(_insertStory)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScheduleStoryMutation.Data) {
        writer.name("insertStory")
        // nullable() lets a null insertStory be written as JSON null instead of passing null to
        // StoryDataAdapter.
        StoryDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.insertStory)
    }

    val RESPONSE_NAMES = listOf("insertStory")
}
