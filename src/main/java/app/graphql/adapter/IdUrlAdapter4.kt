/*
 * Converts the story-update subscription's avatar between JSON and Avatar, with "id" required and
 * "url" optional. Fields are read in whatever order they arrive and always written id first.
 */
package app.graphql.adapter

import app.graphql.OnUpdateStorySubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdUrlAdapter4 : Adapter<OnUpdateStorySubscription.Avatar> {
    val RESPONSE_NAMES = listOf("id", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateStorySubscription.Avatar {
        var id: String? = null
        var url: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // StringAdapter is the non-nullable string adapter, so id is expected to arrive as
                // an actual JSON string.
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For {"url": null, "id": "7"}, the loop sees index 1 and then 0, giving Avatar(id = "7",
        // url = null). If "id" is omitted, id!! throws.
        return OnUpdateStorySubscription.Avatar(
            id = id!!,
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUpdateStorySubscription.Avatar) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
