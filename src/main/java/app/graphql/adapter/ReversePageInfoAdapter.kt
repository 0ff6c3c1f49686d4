/*
 * Converts the PageInfo2 pagination of GetAllUserMultiStoriesQuery between JSON and Kotlin. It has
 * the same four fields as PageInfoAdapter6, but lists endCursor first. selectName matches by name,
 * so the list order only fixes the index numbers and the order toJson writes in; incoming keys may
 * come in any order.
 */
package app.graphql.adapter

import app.graphql.GetAllUserMultiStoriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Reads and writes the page info of [GetAllUserMultiStoriesQuery]. */
object ReversePageInfoAdapter : Adapter<GetAllUserMultiStoriesQuery.PageInfo2> {
    /**
     * Here endCursor is 0 and startCursor is 3, the reverse of PageInfoAdapter6, so a branch
     * copied between the two adapters would fill the wrong field.
     */
    val RESPONSE_NAMES = listOf(
    "endCursor",
        "hasNextPage",
        "hasPreviousPage",
        "startCursor"
    )

    /**
     * Example: {"startCursor":"a","hasNextPage":true,"hasPreviousPage":false,"endCursor":"b"}
     * gives indices 3, 1, 2 and 0, so startCursor is "a" and endCursor is "b". If either flag is
     * dropped, its !! throws NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllUserMultiStoriesQuery.PageInfo2 {
        var endCursor: String? = null
        var hasNextPage: Boolean? = null
        var hasPreviousPage: Boolean? = null
        var startCursor: String? = null
        
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetAllUserMultiStoriesQuery.PageInfo2(
            endCursor = endCursor,
            hasNextPage = hasNextPage!!,
            hasPreviousPage = hasPreviousPage!!,
            startCursor = startCursor
        )
    }

    /**
     * Output keys follow RESPONSE_NAMES, so the written object begins with endCursor.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllUserMultiStoriesQuery.PageInfo2) {
        writer.name("endCursor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
        writer.name("hasNextPage")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
        writer.name("hasPreviousPage")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
        writer.name("startCursor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
    }
}
