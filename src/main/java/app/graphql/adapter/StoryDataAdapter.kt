/*
 * Converts the insertStory object of the schedule-story mutation, which holds one nullable story
 * field, between JSON and ScheduleStoryMutation.InsertStory. The story object is delegated to
 * FileAdapter.
 */
package app.graphql.adapter

import app.graphql.ScheduleStoryMutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object StoryDataAdapter:com.apollographql.apollo3.api.Adapter<ScheduleStoryMutation.InsertStory>{
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):ScheduleStoryMutation.InsertStory{
        // Stays null if story is absent or JSON null; no !! check is applied to it.
        var __story:ScheduleStoryMutation.Story?=null
        while(true){
            when(reader.selectName(RESPONSE_NAMES)){
                0 -> __story=FileAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else->break
            }
        }
        return ScheduleStoryMutation.InsertStory(
            story = __story
        )
    }
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,value: ScheduleStoryMutation.InsertStory){
        // A null story is written as JSON null; otherwise FileAdapter's fields are wrapped in
        // braces by obj().
        writer.name("story")
        FileAdapter.obj().nullable().toJson(writer,customScalarAdapters,value.story)
    }
    @JvmField val RESPONSE_NAMES = listOf("story")
}
