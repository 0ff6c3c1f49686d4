/*
 * Converts the avatar photo carried by the new-story subscription between JSON and
 * OnNewStorySubscription.AvatarPhoto1. url is optional and id is required. Reading and writing
 * happen inside a JSON object the caller has already opened.
 */
package app.graphql.adapter

import app.graphql.OnNewStorySubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlIdAdapter3 : Adapter<OnNewStorySubscription.AvatarPhoto1> {
    val FIELD_NAMES = listOf("url", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNewStorySubscription.AvatarPhoto1 {
        var url: String? = null
        var id: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // NullableStringAdapter returns null for a JSON null url, whereas StringAdapter on
                // the next line fails on a JSON null id.
                0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A payload without id leaves it null and this !! throws NullPointerException; a payload
        // without url simply gets null.
        return OnNewStorySubscription.AvatarPhoto1(url, id!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNewStorySubscription.AvatarPhoto1) {
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
