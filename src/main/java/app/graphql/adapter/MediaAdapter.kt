/*
 * Converts the avatar object of the first-message-list query between JSON and
 * FirstMessageListQuery.Avatar. It has the same shape as the stories avatar: a required id and an
 * optional url.
 */
package app.graphql.adapter

import app.graphql.FirstMessageListQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MediaAdapter: Adapter<FirstMessageListQuery.Avatar> {
    val RESPONSE_NAMES: List<String> = listOf("id", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirstMessageListQuery.Avatar {
        var id: String? = null
        var url: String? = null

        // The loop stops on the first selectName result that is neither 0 nor 1, and a key seen
        // twice keeps its last value.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The !! on id makes a reply without id throw a NullPointerException. url is passed
        // through even when null.
        return FirstMessageListQuery.Avatar(
            id = id!!,
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FirstMessageListQuery.Avatar) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
