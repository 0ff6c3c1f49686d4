package app.graphql.adapter

import app.graphql.GetAllUserMomentsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Cursors are nullable while both page flags are required.
 */
object PageInfoAdapter9 : Adapter<GetAllUserMomentsQuery.PageInfo> {

    // Field names for GraphQL response parsing
    val fieldNames = listOf("endCursor", "hasNextPage", "hasPreviousPage", "startCursor")

    /**
     * Deserializes JSON data into a PageInfo object
     * @param reader JSON reader input
     * @param customScalarAdapters Custom scalar type resolvers
     * @return Populated PageInfo instance
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllUserMomentsQuery.PageInfo {
        var endCursor: String? = null
        var hasNextPage: Boolean? = null
        var hasPreviousPage: Boolean? = null
        var startCursor: String? = null

        loop@ while (true) {
            // Index into fieldNames; -1 for end of object or an unlisted key ends the loop.
            when (reader.selectName(fieldNames)) {
                0 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // hasNextPage and hasPreviousPage must be present, else NullPointerException; missing
        // cursors become null.
        return GetAllUserMomentsQuery.PageInfo(
            endCursor = endCursor,
            hasNextPage = hasNextPage!!,
            hasPreviousPage = hasPreviousPage!!,
            startCursor = startCursor
        )
    }

    /**
     * Serializes a PageInfo object into JSON
     * @param writer JSON writer output
     * @param customScalarAdapters Custom scalar type resolvers
     * @param value PageInfo instance to serialize
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllUserMomentsQuery.PageInfo) {
        writer.name("endCursor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
        writer.name("hasNextPage")
        // Writes hasNextPage and then the name "hasPreviousPage"; the next call likewise writes
        // that value and the name "startCursor", so the order of these calls must match the field
        // order.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
        writer.name("hasPreviousPage")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
        writer.name("startCursor")
        // No name is written here because the previous call already wrote "startCursor".
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
    }
}
