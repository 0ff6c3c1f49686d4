package app.graphql.adapter

import app.graphql.OnNewStorySubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import m4.writeField

/**
 * Maps a story batch whose three fields are all required, so a batch with any of them missing
 * fails to parse.
 */
object StoriesBatchAdapter : Adapter<OnNewStorySubscription.StoryBatch> {
    val RESPONSE_NAMES = listOf("user", "batchNumber", "stories")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNewStorySubscription.StoryBatch {
        var _user: OnNewStorySubscription.StoryOwner? = null
        var _batchNumber: Int? = null
        var _stories: OnNewStorySubscription.StoriesConnection? = null
        // Keys may arrive in any order, and the loop ends at the first name outside RESPONSE_NAMES
        // or at the end of the object.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _user = Adapters.obj(UserAvatarAdapter).fromJson(reader, customScalarAdapters)
                1 -> _batchNumber = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> _stories = Adapters.obj(PageConnectionAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each !! throws a NullPointerException if the reader never saw that field.
        return OnNewStorySubscription.StoryBatch(
            user = _user!!,
            batchNumber = _batchNumber!!,
            stories = _stories!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNewStorySubscription.StoryBatch) {
        writer.name("user")
        Adapters.obj(UserAvatarAdapter).toJson(writer, customScalarAdapters, value.user)
        writer.name("batchNumber")
        // Writes the batch number and then the name of the following "stories" field
        value.batchNumber.writeField(Adapters.IntAdapter, writer, customScalarAdapters, "stories")
        // The "stories" name was already written by writeField, so only the value follows here.
        Adapters.obj(PageConnectionAdapter).toJson(writer, customScalarAdapters, value.stories)
    }
}
