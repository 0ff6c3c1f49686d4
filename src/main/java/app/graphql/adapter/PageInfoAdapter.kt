/*
 * Converts the paging info of the user-stories query between JSON and
 * GetAllUserStoriesQuery.PageInfo. That object holds two optional cursors and two required flags.
 */
package app.graphql.adapter

import app.graphql.GetAllUserStoriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageInfoAdapter: Adapter<GetAllUserStoriesQuery.PageInfo> {
    /**
     * Indices 0 to 3 here must line up with the when branches in fromJson, so keep the list and
     * the branches in the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage", "hasPreviousPage", "startCursor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllUserStoriesQuery.PageInfo {
        var endCursor: String? = null
        var hasNextPage: Boolean? = null
        var hasPreviousPage: Boolean? = null
        var startCursor: String? = null

        // A key that appears twice keeps its last value, since each branch only reassigns its
        // slot.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only the flags are asserted. {"hasNextPage":true,"hasPreviousPage":false} builds a
        // PageInfo with both cursors null, while a reply lacking hasPreviousPage throws a
        // NullPointerException here.
        return GetAllUserStoriesQuery.PageInfo(
            endCursor = endCursor,
            hasNextPage = hasNextPage!!,
            hasPreviousPage = hasPreviousPage!!,
            startCursor = startCursor
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllUserStoriesQuery.PageInfo) {
        // Missing cursors are written as JSON null, so the output has all four keys in the order
        // endCursor, hasNextPage, hasPreviousPage, startCursor.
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
