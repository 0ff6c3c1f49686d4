/*
 * Converts the file, createdDate and id fields of a StoryMutation.Story between JSON and the
 * Kotlin object. fromJson collects the fields in whatever order the reader gives them into
 * nullable locals, then builds the object once selectName finds no further listed name. toJson
 * writes the three fields in a fixed order. Neither method opens or closes the surrounding JSON
 * object, so the caller must already have done so.
 */
package app.graphql.adapter

import app.graphql.StoryMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FileInfoAdapter : Adapter<StoryMutation.Story> {
    /**
     * The order here matters because selectName returns an index into this list, and the branches
     * 0, 1 and 2 in fromJson depend on it.
     */
    val RESPONSE_NAMES = listOf("file", "createdDate", "id")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoryMutation.Story {
        var _file: String? = null
        var _createdDate: Any? = null
        var _id: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _file = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _createdDate = AnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are asserted with !!, so a payload missing any one of them throws
        // NullPointerException here instead of producing a partial Story.
        return StoryMutation.Story(
            file = _file!!,
            createdDate = _createdDate!!,
            id = _id!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoryMutation.Story) {
        writer.name("file")
        StringAdapter.toJson(writer, customScalarAdapters, value.file)
        writer.name("createdDate")
        AnyAdapter.toJson(writer, customScalarAdapters, value.createdDate)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
