/*
 * Converts one batch of a user's stories between JSON and
 * GetAllUserMultiStoriesQuery.AllUserMultiStory. The user object goes through UserSummaryAdapter5
 * and the stories connection through ConnectionAdapter4, while batchNumber is read as a plain
 * integer. All three fields are required.
 */
package app.graphql.adapter

import app.graphql.GetAllUserMultiStoriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes [GetAllUserMultiStoriesQuery.AllUserMultiStory] as JSON.
 */
internal object StoryBatchAdapter : Adapter<GetAllUserMultiStoriesQuery.AllUserMultiStory> {
  val RESPONSE_NAMES: List<String> = listOf("user", "batchNumber", "stories")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetAllUserMultiStoriesQuery.AllUserMultiStory {
    var user: GetAllUserMultiStoriesQuery.User? = null
    var batchNumber: Int? = null
    var stories: GetAllUserMultiStoriesQuery.Stories? = null
    while (true) {
      // selectName returns the key's index in RESPONSE_NAMES, so "batchNumber" gives 1 and is read
      // as an Int; a result outside 0 to 2 ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> user =
            UserSummaryAdapter5.obj().fromJson(reader, customScalarAdapters)
        1 -> batchNumber = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> stories =
            ConnectionAdapter4.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each !! throws NullPointerException if its key was missing, so a batch without user,
    // batchNumber or stories cannot be built.
    return GetAllUserMultiStoriesQuery.AllUserMultiStory(
      user = user!!,
      batchNumber = batchNumber!!,
      stories = stories!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetAllUserMultiStoriesQuery.AllUserMultiStory,
  ) {
    writer.name("user")
    UserSummaryAdapter5.obj().toJson(writer, customScalarAdapters,
        value.user)
    writer.name("batchNumber")
    IntAdapter.toJson(writer, customScalarAdapters,
        value.batchNumber)
    writer.name("stories")
    ConnectionAdapter4.obj().toJson(writer, customScalarAdapters,
        value.stories)
  }
}
