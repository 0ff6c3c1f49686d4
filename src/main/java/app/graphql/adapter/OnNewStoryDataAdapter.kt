/*
 * Reads and writes the data payload of the new story subscription, whose only field is onNewStory.
 * The nested object goes through StoriesBatchAdapter wrapped in obj() and nullable(), so a null
 * onNewStory is accepted.
 */
package app.graphql.adapter

import app.graphql.OnNewStorySubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object OnNewStoryDataAdapter : Adapter<OnNewStorySubscription.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNewStorySubscription.Data {
        var onNewStory: OnNewStorySubscription.OnNewStory? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> onNewStory = StoriesBatchAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no !! here. If the key never appears, the loop ends with onNewStory still null,
        // and that null is passed on.
        return OnNewStorySubscription.Data(onNewStory)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNewStorySubscription.Data) {
        writer.name("onNewStory")
        StoriesBatchAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.onNewStory)
    }

    val RESPONSE_NAMES: List<String> = listOf("onNewStory")
}
