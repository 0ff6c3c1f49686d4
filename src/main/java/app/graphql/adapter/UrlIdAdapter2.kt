/*
 * Converts the Avatar object of OnNewStorySubscription between JSON and its class, where url is an
 * optional string and id is a required one. fromJson reads both fields in any order, and toJson
 * writes url first, then id.
 */
package app.graphql.adapter

import app.graphql.OnNewStorySubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlIdAdapter2 : Adapter<OnNewStorySubscription.Avatar> {
    val RESPONSE_NAMES = listOf("url", "id")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OnNewStorySubscription.Avatar {

        var url: String? = null
        var id: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // url goes through the nullable adapter and id through StringAdapter, which
                // matches how Avatar declares them.
                0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // id!! throws NullPointerException when the JSON had no id, as with {"url":"x"}, while a
        // missing url just leaves url null.
        return OnNewStorySubscription.Avatar(
            url = url,
            id = id!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNewStorySubscription.Avatar) {
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
