/*
 * Reads and writes the avatar object of LikeOnStoryMutation as JSON, with a required id and an
 * optional url.
 */
package app.graphql.adapter

import app.graphql.LikeOnStoryMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PhotoAdapter : Adapter<LikeOnStoryMutation.LikeOnStoryAvatar> {
    /**
     * id is index 0 and url is index 1 for selectName below.
     */
    val RESPONSE_NAMES = listOf("id", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LikeOnStoryMutation.LikeOnStoryAvatar {
        var id: String? = null
        var url: String? = null
        while (true) {
            // The loop ends at the first selectName result that is neither 0 nor 1.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // NullableStringAdapter lets url be a JSON null, while id uses StringAdapter,
                // which expects a string.
                1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // id!! throws a NullPointerException if the id field never arrived, and url stays null
        // when it is missing.
        return LikeOnStoryMutation.LikeOnStoryAvatar(
            id = id!!,
            url = url
        )
    }

    /**
     * Writes id and then url, and a null url is written as a JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LikeOnStoryMutation.LikeOnStoryAvatar) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
