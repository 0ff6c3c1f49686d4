/*
 * Converts the InsertStory result of StoryMutation between JSON and Kotlin. Its single optional
 * story field is handed to FileInfoAdapter in both directions.
 */
package app.graphql.adapter

import app.graphql.StoryMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object StoryAdapter2 : Adapter<StoryMutation.InsertStory> {
    
    @JvmField
    
    val FIELD_NAMES = listOf("story")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoryMutation.InsertStory {
        var story : StoryMutation.Story? = null
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                // A null or absent story leaves the variable null, which InsertStory accepts, so
                // reading does not fail for lack of this key.
                0 -> story = FileInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return StoryMutation.InsertStory(story = story)
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoryMutation.InsertStory) {
        // The nullable() wrapper writes a null story as JSON null.
        writer.name("story")
        FileInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.story)
    }
}
