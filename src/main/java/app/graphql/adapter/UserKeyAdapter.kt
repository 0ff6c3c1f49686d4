/*
 * Converts the story returned by the report-story mutation, a required string id and an optional
 * integer pk, to and from JSON.
 */
package app.graphql.adapter

import app.graphql.ReportStoryMutation.Story
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserKeyAdapter: Adapter<Story> {
    val FIELD_NAMES = listOf("id", "pk")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Story {
        var _id: String? = null
        var _pk: Int? = null

        while(true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                // pk is read with NullableIntAdapter, so {"id":"s1","pk":null} gives
                // Story(id="s1", pk=null). A missing id throws at the !! on return.
                1 -> _pk = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else ->
                    return Story(
                        id = _id!!,
                        pk = _pk)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Story) {
        // Writes id and then pk, emitting JSON null when pk is null.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("pk")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.pk)
    }
}
