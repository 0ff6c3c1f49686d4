/*
 * Converts the delete-story subscription payload between JSON and OnDeleteStory. It has two
 * optional fields: "userId" as a string and "storyId" as an int. Both are nullable, so either or
 * both may be missing.
 */
package app.graphql.adapter

import app.graphql.OnDeleteStorySubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StoryUserAdapter : Adapter<OnDeleteStorySubscription.OnDeleteStory> {
    val RESPONSE_NAMES = listOf("userId", "storyId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnDeleteStorySubscription.OnDeleteStory {
        var userId: String? = null
        var storyId: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 is userId and index 1 is storyId, following the order of RESPONSE_NAMES.
                0 -> userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> storyId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no !! here. For the input {"storyId": 12}, the result is OnDeleteStory(userId =
        // null, storyId = 12), and an empty object gives null for both.
        return OnDeleteStorySubscription.OnDeleteStory(
            userId = userId,
            storyId = storyId
        )
    }

    /**
     * Both keys are always written, with JSON null for missing values. The output can therefore
     * contain a key that the input omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnDeleteStorySubscription.OnDeleteStory) {
        writer.name("userId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)
        writer.name("storyId")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.storyId)
    }
}
