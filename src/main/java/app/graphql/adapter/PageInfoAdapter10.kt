/*
 * Converts the pagination block of OnNewStorySubscription between JSON and PageInfo1. fromJson
 * collects the two cursors and two flags in whatever order their keys arrive. toJson writes them
 * back in the fixed order of responseNames.
 */
package app.graphql.adapter

import app.graphql.OnNewStorySubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageInfoAdapter10 : Adapter<OnNewStorySubscription.PageInfo1> {
    /**
     * Index i of this list is the value selectName returns for that key, so cases 0 to 3 in the
     * when below must stay aligned with it.
     */
    val responseNames = listOf("endCursor", "hasNextPage", "hasPreviousPage", "startCursor")

    /**
     * The cursors use NullableStringAdapter and may stay null, but both flags are required. For an
     * object such as {"endCursor":null,"hasNextPage":true}, the loop ends with hasPreviousPage
     * still null, and hasPreviousPage!! throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNewStorySubscription.PageInfo1 {
        var endCursor: String? = null
        var hasNextPage: Boolean? = null
        var hasPreviousPage: Boolean? = null
        var startCursor: String? = null
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return OnNewStorySubscription.PageInfo1(
                endCursor = endCursor,
                hasNextPage = hasNextPage!!,
                hasPreviousPage = hasPreviousPage!!,
                startCursor = startCursor
        )
    }

    /**
     * Each flag is written as a JSON boolean and each cursor as a string or null, with no
     * surrounding braces; the caller opens and closes the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNewStorySubscription.PageInfo1) {
        writer.name("endCursor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
        writer.name("hasNextPage")
        // Writes the boolean value, then the name of the following field
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
        writer.name("hasPreviousPage")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
        writer.name("startCursor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
    }
}
