/*
 * Reads and writes the DeleteStory object of DeleteStoryMutation, which carries one field,
 * success, handled as a nullable string rather than a boolean. A missing or null success yields
 * null, and toJson writes the value back under the same name.
 */
package app.graphql.adapter

import app.graphql.DeleteStoryMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SuccessAdapter : Adapter<DeleteStoryMutation.DeleteStory> {
    val RESPONSE_NAMES = listOf("success")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DeleteStoryMutation.DeleteStory {
        var success: String? = null
        while (true) {
            // The loop exits on the first result other than 0, and if "success" appears twice the
            // later value wins.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> success = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return DeleteStoryMutation.DeleteStory(
            success = success
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeleteStoryMutation.DeleteStory
    ) {
        writer.name("success")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}
