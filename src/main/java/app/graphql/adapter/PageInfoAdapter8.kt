/*
 * Converts the pageInfo block of GetUserMomentsQuery between JSON and PageInfo: two boolean flags
 * that must be present and two cursors that may be null. Reading collects all four fields into
 * locals in one loop and checks the required ones only at the end. Writing always emits the four
 * keys in RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.graphql.GetUserMomentsQuery.PageInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageInfoAdapter8 : Adapter<PageInfo> {
    val RESPONSE_NAMES = listOf("endCursor", "hasNextPage", "hasPreviousPage", "startCursor")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo {
        var endCursor: String? = null
        var hasNextPage: Boolean? = null
        var hasPreviousPage: Boolean? = null
        var startCursor: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // BooleanAdapter has no null branch, so a JSON null for either flag fails here,
                // before the !! checks below.
                1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // {"hasNextPage":false,"hasPreviousPage":true} passes and leaves endCursor and startCursor
        // null. Leaving out either flag makes its !! throw.
        return PageInfo(
            endCursor = endCursor,
            hasNextPage = hasNextPage!!,
            hasPreviousPage = hasPreviousPage!!,
            startCursor = startCursor
        )
    }

    /**
     * Writes only name/value pairs; the caller must already have opened the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfo) {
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
