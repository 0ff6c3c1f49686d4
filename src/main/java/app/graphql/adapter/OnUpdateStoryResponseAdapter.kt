/*
 * Reads and writes the Data of OnUpdateStorySubscription. Its only field, onUpdateStory, is a
 * nullable nested object whose contents StoryAdapter handles.
 */
package app.graphql.adapter

import app.graphql.OnUpdateStorySubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object OnUpdateStoryResponseAdapter : Adapter<OnUpdateStorySubscription.Data> {
    val RESPONSE_NAMES = listOf("onUpdateStory")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateStorySubscription.Data {
        var _onUpdateStory: OnUpdateStorySubscription.OnUpdateStory? = null
        // The loop continues while onUpdateStory is selected and stops when selectName returns -1.
        // If the field is missing, the result is left null instead of failing.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            _onUpdateStory = StoryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        return OnUpdateStorySubscription.Data(
            onUpdateStory = _onUpdateStory
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUpdateStorySubscription.Data) {
        writer.name("onUpdateStory")
        // nullable() writes JSON null when value.onUpdateStory is null. Otherwise obj() wraps
        // StoryAdapter's fields in an object.
        StoryAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.onUpdateStory)
    }
}
