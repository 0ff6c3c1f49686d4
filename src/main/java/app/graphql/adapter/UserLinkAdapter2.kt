/*
 * Converts the Avatar object of OnUpdateMomentSubscription between JSON and its class, where id is
 * a required string and url and user are optional strings. fromJson gathers the fields in any
 * order and insists only on id. toJson always writes all three names, in the order id, url, user.
 */
package app.graphql.adapter

import app.graphql.OnUpdateMomentSubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserLinkAdapter2 : Adapter<OnUpdateMomentSubscription.Avatar> {
    /**
     * Each name's index in this list is the value that selectName returns, so the list order
     * decides which branch below assigns which local.
     */
    val RESPONSE_NAMES = listOf("id", "url", "user")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OnUpdateMomentSubscription.Avatar {

        var id: String? = null
        var url: String? = null
        var user: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> user = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // With {"url":"u"} the loop sets only url, and id!! then throws NullPointerException. With
        // {"id":"a"} the result has url and user set to null.
        return OnUpdateMomentSubscription.Avatar(
            id = id!!,
            url = url,
            user = user
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnUpdateMomentSubscription.Avatar
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("url")
        // A null url or user is written as a JSON null rather than skipped.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("user")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.user)
    }
}
