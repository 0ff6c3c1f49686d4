/*
 * Maps GetAllUserMultiStoriesQuery.PageInfo between JSON and Kotlin. The object has two nullable
 * string cursors and two required booleans. fromJson fills locals by key until selectName returns
 * no listed index, then checks the booleans. toJson writes all four fields in the same order as
 * RESPONSE_NAMES.
 */
package app.graphql.adapter

import app.graphql.GetAllUserMultiStoriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageInfoAdapter7 : Adapter<GetAllUserMultiStoriesQuery.PageInfo> {

    val RESPONSE_NAMES = listOf("endCursor", "hasNextPage", "hasPreviousPage", "startCursor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllUserMultiStoriesQuery.PageInfo {
        var endCursor: String? = null
        var hasNextPage: Boolean? = null
        var hasPreviousPage: Boolean? = null
        var startCursor: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only the two booleans are checked. {"hasNextPage": true, "hasPreviousPage": false} alone
        // gives a PageInfo with both cursors null, while a response lacking hasNextPage throws
        // NullPointerException at its !!.
        return GetAllUserMultiStoriesQuery.PageInfo(
            endCursor = endCursor,
            hasNextPage = hasNextPage!!,
            hasPreviousPage = hasPreviousPage!!,
            startCursor = startCursor
        )
    }

    /**
     * Null cursors are written as JSON null, so the output always carries all four keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllUserMultiStoriesQuery.PageInfo) {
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
