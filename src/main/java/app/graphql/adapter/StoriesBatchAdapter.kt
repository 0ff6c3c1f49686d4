/*
 * Converts an OnNewStorySubscription.OnNewStory, which carries a user, a batch number and a
 * stories connection, to and from JSON. fromJson collects the three fields in any order and
 * requires all of them. toJson writes them in the order of RESPONSE_NAMES. The nested user and
 * stories objects go through obj()-wrapped adapters without nullable(), so there is no branch that
 * turns a JSON null into a Kotlin null for them.
 */
package app.graphql.adapter

import app.graphql.OnNewStorySubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object StoriesBatchAdapter : Adapter<OnNewStorySubscription.OnNewStory> {
    val RESPONSE_NAMES = listOf("user", "batchNumber", "stories")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNewStorySubscription.OnNewStory {
        var _user: OnNewStorySubscription.User? = null
        var _batchNumber: Int? = null
        var _stories: OnNewStorySubscription.StoriesConnection? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _user = UserAvatarAdapter2.obj().fromJson(reader, customScalarAdapters)
                // IntAdapter reads this field as a non-null Int.
                1 -> _batchNumber = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> _stories = PageConnectionAdapter5.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are asserted with !!. For example, a payload with user and stories but
        // no batchNumber throws NullPointerException here.
        return OnNewStorySubscription.OnNewStory(
            user = _user!!,
            batchNumber = _batchNumber!!,
            stories = _stories!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNewStorySubscription.OnNewStory) {
        writer.name("user")
        UserAvatarAdapter2.obj().toJson(writer, customScalarAdapters, value.user)
        writer.name("batchNumber")
        // Writes the batch number and then the name of the following "stories" field
        IntAdapter.toJson(writer, customScalarAdapters, value.batchNumber)
        writer.name("stories")
        PageConnectionAdapter5.obj().toJson(writer, customScalarAdapters, value.stories)
    }
}
