package app.graphql.adapter

import app.graphql.GetAllUserStoriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.stripe.android.a_2

/**
 * Connection page info of GetAllUserStoriesQuery; nullable cursors and two required boolean flags.
 */
object PageInfoOtherAdapter : Adapter<GetAllUserStoriesQuery.ConnectionPageInfo> {
    /**
     * Keep this order in line with the branches: 0 endCursor, 1 hasNextPage, 2 hasPreviousPage, 3
     * startCursor.
     */
    val responseNames = listOf("endCursor", "hasNextPage", "hasPreviousPage", "startCursor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllUserStoriesQuery.ConnectionPageInfo {
        var endCursor: String? = null
        var hasNextPage: Boolean? = null
        var hasPreviousPage: Boolean? = null
        var startCursor: String? = null
        // Each known key sets its local; the first unmatched result from selectName ends parsing.
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Missing cursors become null, but a missing page flag makes the !! throw
        // NullPointerException.
        return GetAllUserStoriesQuery.ConnectionPageInfo(
                endCursor = endCursor,
                hasNextPage = hasNextPage!!,
                hasPreviousPage = hasPreviousPage!!,
                startCursor = startCursor
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllUserStoriesQuery.ConnectionPageInfo) {
        writer.name("endCursor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
        writer.name("hasNextPage")
        // Writes the boolean value, then the name of the following field
        a_2.C(value.hasNextPage, BooleanAdapter, writer, customScalarAdapters, "hasPreviousPage")
        // Leaves the writer at the startCursor name, which the following line fills with the
        // nullable value.
        a_2.C(value.hasPreviousPage, BooleanAdapter, writer, customScalarAdapters, "startCursor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
    }
}
