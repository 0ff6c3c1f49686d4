/*
 * Converts a package permission between JSON and GetAllPackagesQuery.Permission1, using one scalar
 * adapter per field and matching fields by their index in RESPONSE_NAMES.
 */
package app.graphql.adapter

import app.graphql.GetAllPackagesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes Permission1 for GetAllPackagesQuery; id and userFreeLimit are required,
 * description may be null.
 */
object UserLimitAdapter : Adapter<GetAllPackagesQuery.Permission1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllPackagesQuery.Permission1 {
        var id: String? = null
        var description: String? = null
        var userFreeLimit: Int? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // IntAdapter reads a JSON number as an Int, so {"userFreeLimit": 5} stores 5.
                // Unlike description, this field has no nullable adapter.
                2 -> userFreeLimit = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // For {"id":"p1","userFreeLimit":3} the loop fills id and userFreeLimit, description stays
        // null, and construction succeeds. Without userFreeLimit, its !! would throw.
        return GetAllPackagesQuery.Permission1(id = id!!, description = description, userFreeLimit = userFreeLimit!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllPackagesQuery.Permission1) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("userFreeLimit")
        // Fields are written in the fixed order id, description, userFreeLimit, whatever order
        // they were read in.
        IntAdapter.toJson(writer, customScalarAdapters, value.userFreeLimit)
    }

    val RESPONSE_NAMES = listOf("id", "description", "userFreeLimit")
}
