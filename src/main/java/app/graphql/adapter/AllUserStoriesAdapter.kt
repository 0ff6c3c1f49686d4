/*
 * Converts GetAllUserStoriesQuery data, whose only field allUserStories is passed to
 * MomentPageAdapter. obj() lets that adapter handle the nested object braces, and nullable() turns
 * a JSON null into null. The loop ends on the first selectName result other than 0, such as the -1
 * returned at the end of the object.
 */
package app.graphql.adapter

import app.graphql.GetAllUserStoriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** Reads and writes the data of [GetAllUserStoriesQuery]. */
object AllUserStoriesAdapter : Adapter<GetAllUserStoriesQuery.Data> {
    val RESPONSE_NAMES = listOf(
    "allUserStories"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllUserStoriesQuery.Data {
        var _allUserStories: GetAllUserStoriesQuery.AllUserStories? = null
        

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _allUserStories = MomentPageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetAllUserStoriesQuery.Data(
            allUserStories = _allUserStories
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllUserStoriesQuery.Data) {
        writer.name("allUserStories")
        // The name is written even when allUserStories is null, so the output still has the key,
        // with a JSON null value.
        MomentPageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.allUserStories)
    }
}
