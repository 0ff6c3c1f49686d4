/*
 * Converts the pagination info of GetAllNotificationQuery between JSON and PageInfo, which has two
 * optional cursors and two required flags. fromJson gathers the four values in whatever order the
 * names arrive, then builds PageInfo. toJson writes them in the order of RESPONSE_NAMES.
 * ReversePageInfoAdapter handles the same four names for another query, with the list in reverse
 * order.
 */
package app.graphql.adapter

import app.graphql.GetAllNotificationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Reads and writes the page info of [GetAllNotificationQuery]. */
object PageInfoAdapter6 : Adapter<GetAllNotificationQuery.PageInfo> {
    /**
     * Each name's index is tied to the branch that stores it; for example, hasNextPage is 2.
     * Reordering the list without the branches would store a value in the wrong field.
     */
    val RESPONSE_NAMES = listOf(
    "startCursor",
        "hasPreviousPage",
        "hasNextPage",
        "endCursor"
    )

    /**
     * hasPreviousPage and hasNextPage come from BooleanAdapter, which expects true or false, and
     * are forced with !!. A page info missing either flag therefore throws when built. The cursors
     * stay null when absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllNotificationQuery.PageInfo {
        var startCursor: String? = null
        var hasPreviousPage: Boolean? = null
        var hasNextPage: Boolean? = null
        var endCursor: String? = null
        
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetAllNotificationQuery.PageInfo(
            startCursor = startCursor,
            hasPreviousPage = hasPreviousPage!!,
            hasNextPage = hasNextPage!!,
            endCursor = endCursor
        )
    }

    /**
     * Each flag is written as a plain boolean, while a null cursor is written under its name as
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllNotificationQuery.PageInfo) {
        writer.name("startCursor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
        writer.name("hasPreviousPage")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
        writer.name("hasNextPage")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
        writer.name("endCursor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    }
}
