/*
 * Reads and writes the story object that the schedule story mutation returns: a file string, a
 * createdDate of unspecified type and an id string. As with the other object adapters here, the
 * caller supplies the surrounding braces. toJson emits the keys in RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.graphql.ScheduleStoryMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FileAdapter : Adapter<ScheduleStoryMutation.Story> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScheduleStoryMutation.Story {
        var file: String? = null
        var createdDate: Any? = null
        var id: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> file = StringAdapter.fromJson(reader, customScalarAdapters)
                // createdDate goes through AnyAdapter, so it is kept as a plain Kotlin value of
                // whatever shape the JSON has and is not parsed into a date type.
                1 -> createdDate = AnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing file, createdDate or id makes the matching !! throw, so none of the three is
        // optional.
        return ScheduleStoryMutation.Story(
            file = file!!,
            createdDate = createdDate!!,
            id = id!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScheduleStoryMutation.Story) {
        writer.name("file")
        StringAdapter.toJson(writer, customScalarAdapters, value.file)
        writer.name("createdDate")
        AnyAdapter.toJson(writer, customScalarAdapters, value.createdDate)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "file",
        "createdDate",
        "id",
    )
}
