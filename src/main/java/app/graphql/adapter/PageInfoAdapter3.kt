/*
 * Converts the PageInfoAlt paging object of OnUpdateStorySubscription between JSON and its Kotlin
 * form: two nullable cursor strings and two required booleans. fromJson collects the four fields
 * into local nullable variables in whatever order they arrive, then builds the object once the
 * loop ends. toJson writes the same four names in the order of RESPONSE_NAMES.
 */
package app.graphql.adapter

import app.graphql.OnUpdateStorySubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageInfoAdapter3 : Adapter<OnUpdateStorySubscription.PageInfoAlt> {
    val RESPONSE_NAMES = listOf("endCursor", "hasNextPage", "hasPreviousPage", "startCursor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateStorySubscription.PageInfoAlt {
        var endCursor: String? = null
        var hasNextPage: Boolean? = null
        var hasPreviousPage: Boolean? = null
        var startCursor: String? = null

        while (true) {
            // Index i selects the i-th name in RESPONSE_NAMES: 0 is endCursor, 1 is hasNextPage, 2
            // is hasPreviousPage and 3 is startCursor.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // hasNextPage and hasPreviousPage are unwrapped with !!, so leaving out either flag
        // throws, while missing cursors become null. For example,
        // {"hasNextPage":false,"hasPreviousPage":false} yields a PageInfoAlt with both cursors
        // null.
        return OnUpdateStorySubscription.PageInfoAlt(endCursor, hasNextPage!!, hasPreviousPage!!, startCursor)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUpdateStorySubscription.PageInfoAlt) {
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
