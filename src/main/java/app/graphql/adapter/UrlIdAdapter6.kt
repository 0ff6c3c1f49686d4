/*
 * Converts OnNewStorySubscription.AvatarPhoto3 to and from JSON. It has a nullable url and a
 * required id, both read by the scalar string adapters. fromJson loops over keys inside an object
 * the caller has already opened, and toJson writes url then id.
 */
package app.graphql.adapter

import app.graphql.OnNewStorySubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlIdAdapter6 : Adapter<OnNewStorySubscription.AvatarPhoto3> {

    val RESPONSE_NAMES = listOf("url", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNewStorySubscription.AvatarPhoto3 {
        var url: String? = null
        var id: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // {"url": null, "id": "a1"} gives AvatarPhoto3(url = null, id = "a1"). Without an id key,
        // the !! throws NullPointerException.
        return OnNewStorySubscription.AvatarPhoto3(
            url = url,
            id = id!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNewStorySubscription.AvatarPhoto3) {
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
