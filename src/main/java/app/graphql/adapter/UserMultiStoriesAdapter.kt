/*
 * Converts the top-level data of GetAllUserMultiStoriesQuery, a single allUserMultiStories list,
 * between JSON and Data. Elements go through StoryBatchAdapter inside obj(). The chain
 * nullable().list().nullable() lets both the whole list and any entry be null, so fromJson
 * performs no required-field check.
 */
package app.graphql.adapter

import app.graphql.GetAllUserMultiStoriesQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


object UserMultiStoriesAdapter : com.apollographql.apollo3.api.Adapter<GetAllUserMultiStoriesQuery.Data> {
    val RESPONSE_NAMES = listOf("allUserMultiStories")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ): GetAllUserMultiStoriesQuery.Data {
        var allUserMultiStories: List<GetAllUserMultiStoriesQuery.AllUserMultiStory?>? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Wrapper order matters: the inner nullable() applies to each element and the
                // outer one to the list. For example, both [null, {...}] and null are accepted.
                0 -> allUserMultiStories = StoryBatchAdapter.obj().nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }

        return GetAllUserMultiStoriesQuery.Data(allUserMultiStories)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: GetAllUserMultiStoriesQuery.Data
    ) {
        writer.name("allUserMultiStories")
        StoryBatchAdapter.obj().nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.allUserMultiStories)
    }
}
