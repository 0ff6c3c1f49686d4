/*
 * Decodes and encodes the paging info of the user stories query: two cursors and two next/previous
 * flags. fromJson collects the fields in any order into nullable locals and builds PageInfo2 once
 * the reader reports no further listed name. toJson writes the same four names in a fixed order.
 */
package app.graphql.adapter

import app.graphql.GetAllUserStoriesQuery.PageInfo2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CursorPageInfoAdapter: Adapter<PageInfo2> {
    val FIELD_NAMES = listOf("endCursor", "hasNextPage", "hasPreviousPage", "startCursor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo2 {
        var _endCursor: String? = null
        var _hasNextPage: Boolean? = null
        var _hasPreviousPage: Boolean? = null
        var _startCursor: String? = null

        // Each selectName call returns the index of the next recognised field in FIELD_NAMES, and
        // the when maps 0..3 to the locals. A repeated key keeps its last value.
        while(true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // hasNextPage and hasPreviousPage are required booleans, so if either is missing
                // the !! on return throws NullPointerException. Absent cursors simply stay null.
                1 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> _startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else ->
                    return PageInfo2(
                        endCursor = _endCursor,
                        hasNextPage = _hasNextPage!!,
                        hasPreviousPage = _hasPreviousPage!!,
                        startCursor = _startCursor)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                        value: PageInfo2) {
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
