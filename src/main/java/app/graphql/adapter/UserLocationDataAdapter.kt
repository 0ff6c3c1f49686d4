/*
 * Converts the top-level data of the user-location query: a single optional userLocation object
 * whose fields DistanceAdapter handles. With no required fields, an empty data object decodes to
 * Data(null).
 */
package app.graphql.adapter

import app.graphql.GetUserLocationQuery
import app.graphql.GetUserLocationQuery.Data
import app.graphql.GetUserLocationQuery.UserLocation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserLocationDataAdapter: Adapter<Data> {
    val RESPONSE_NAMES = listOf("userLocation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var userLocation: GetUserLocationQuery.UserLocation? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() reads the braces of the nested object around DistanceAdapter, and
                // nullable() turns a JSON null into null without calling it.
                0 -> userLocation = DistanceAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        return Data(
            userLocation
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("userLocation")
        DistanceAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.userLocation)
    }
}
