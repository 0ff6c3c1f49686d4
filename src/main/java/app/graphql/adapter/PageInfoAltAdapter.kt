/*
 * Reads and writes the page information of GetAllUserParticularMomentsQuery. It works like the
 * other PageInfo adapters: optional start and end cursors, required next and previous flags, a
 * name-dispatch loop for reading and a fixed field order for writing.
 */
package app.graphql.adapter

import app.graphql.GetAllUserParticularMomentsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageInfoAltAdapter : Adapter<GetAllUserParticularMomentsQuery.PageInfo> {
    val responseNames = listOf("endCursor", "hasNextPage", "hasPreviousPage", "startCursor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllUserParticularMomentsQuery.PageInfo {
        var endCursor: String? = null
        var hasNextPage: Boolean? = null
        var hasPreviousPage: Boolean? = null
        var startCursor: String? = null
        // Each pass asks selectName for the next known key. Any index other than 0 to 3 ends the
        // loop, leaving fields that were not seen at null.
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Missing data surfaces here, when PageInfo is built. Absent cursors are kept as null,
        // while an absent hasNextPage or hasPreviousPage makes its !! throw a
        // NullPointerException.
        return GetAllUserParticularMomentsQuery.PageInfo(
                endCursor = endCursor,
                hasNextPage = hasNextPage!!,
                hasPreviousPage = hasPreviousPage!!,
                startCursor = startCursor
        )
    }

    /**
     * Writes all four pairs even when a cursor is null, so the output carries every key that
     * fromJson looks for.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllUserParticularMomentsQuery.PageInfo) {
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
