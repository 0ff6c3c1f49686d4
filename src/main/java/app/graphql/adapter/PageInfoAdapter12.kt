/*
 * Handles the same page-info shape as the stories query, but for the new-story subscription's
 * PageInfo2 type. fromJson reads the two cursors and two flags in whatever order the server sends
 * them, then builds the value once the object has no more listed fields. toJson emits them in a
 * fixed order.
 */
package app.graphql.adapter

import app.graphql.OnNewStorySubscription.PageInfo2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageInfoAdapter12: Adapter<PageInfo2> {
    val FIELD_NAMES = listOf("endCursor", "hasNextPage", "hasPreviousPage", "startCursor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo2 {
        var _endCursor: String? = null
        var _hasNextPage: Boolean? = null
        var _hasPreviousPage: Boolean? = null
        var _startCursor: String? = null

        while(true) {
            // The index from selectName picks the local. For example,
            // {"hasNextPage":true,"hasPreviousPage":false} yields PageInfo2(null, true, false,
            // null), because both cursors are nullable.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Both flags are required, so without either one the !! on return throws and the
                // page info cannot be decoded.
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
