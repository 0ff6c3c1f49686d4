/*
 * Wraps the insertStory result of the story mutation. fromJson reads the one key through
 * StoryAdapter2 and builds Data, and toJson writes it back under the same key.
 */
package app.graphql.adapter

import app.graphql.StoryMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object InsertStoryAdapter2 : Adapter<StoryMutation.Data> {

    val RESPONSE_KEYS = listOf("insertStory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoryMutation.Data {
        var insertStory: StoryMutation.InsertStory? = null
        loop@ while(true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // nullable() turns "insertStory": null into a null field. If the key never
                // appears, the variable also stays null, so both cases give Data(insertStory =
                // null).
                0 -> insertStory = StoryAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return StoryMutation.Data(insertStory = insertStory)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoryMutation.Data) {
        writer.name("insertStory")
        StoryAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.insertStory)
    }
}
