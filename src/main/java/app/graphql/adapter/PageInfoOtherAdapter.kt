/*
 * Converts the PageInfo1 pagination object of GetAllUserStoriesQuery to and from JSON. It pairs
 * two nullable string cursors with two mandatory boolean flags.
 */
package app.graphql.adapter

import app.graphql.GetAllUserStoriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageInfoOtherAdapter : Adapter<GetAllUserStoriesQuery.PageInfo1> {
    /**
     * The when branches use positions in this list, for example 2 for hasPreviousPage, so adding
     * or moving a name shifts those indices.
     */
    val responseNames = listOf("endCursor", "hasNextPage", "hasPreviousPage", "startCursor")

    /**
     * If a key repeats, the later value overwrites the earlier one, since each branch only
     * reassigns its variable. After the loop, both flags must be set because their !! throws on
     * null; endCursor and startCursor pass through as null when missing or JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllUserStoriesQuery.PageInfo1 {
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
        return GetAllUserStoriesQuery.PageInfo1(
                endCursor = endCursor,
                hasNextPage = hasNextPage!!,
                hasPreviousPage = hasPreviousPage!!,
                startCursor = startCursor
        )
    }

    /**
     * Output order is endCursor, hasNextPage, hasPreviousPage, startCursor, and each name call
     * comes directly before the adapter call that writes its value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllUserStoriesQuery.PageInfo1) {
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
