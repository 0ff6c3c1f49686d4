/*
 * Converts the avatar object of CommentOnStoryMutation between JSON and Avatar, which has a
 * required id and an optional url. fromJson fills locals from the open object until selectName
 * stops matching, and toJson writes id and then url.
 */
package app.graphql.adapter

import app.graphql.CommentOnStoryMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Reads and writes the avatar of [CommentOnStoryMutation]. */
object IdUrlAdapter2 : Adapter<CommentOnStoryMutation.Avatar> {
    val RESPONSE_NAMES = listOf(
    "id",
        "url"
    )

    /**
     * id comes from StringAdapter and is forced with !! when Avatar is built, so a missing id key
     * throws NullPointerException. A missing or null url just leaves url null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentOnStoryMutation.Avatar {
        var id: String? = null
        var url: String? = null
        
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CommentOnStoryMutation.Avatar(
            id = id!!,
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentOnStoryMutation.Avatar) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("url")
        // A null url is still written under its name, as a JSON null.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
