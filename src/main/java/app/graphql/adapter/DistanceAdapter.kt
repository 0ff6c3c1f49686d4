/*
 * Converts a userLocation entry of GetUserLocationQuery between JSON and UserLocation. fromJson
 * reads id and distance by their index in responseNames, and toJson writes them back in that same
 * order.
 */
package app.graphql.adapter

import app.graphql.GetUserLocationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("EnumEntryName", "REDUNDANT_ELSE_IN_WHEN", "UNCHECKED_CAST", "SENSELESS_COMPARISON")
object DistanceAdapter : Adapter<GetUserLocationQuery.UserLocation> {
  val responseNames  = listOf<String>(
    "id",
    "distance"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserLocationQuery.UserLocation {
    var id: String? = null
    // distance is read with StringAdapter, so it stays text here and any numeric parsing is left
    // to callers.
    var distance: String? = null
    while(true) {
      when (reader.selectName(responseNames)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> distance = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required: if either key never appeared, its !! throws a
    // NullPointerException.
    return GetUserLocationQuery.UserLocation(
      id = id!!,
      distance = distance!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetUserLocationQuery.UserLocation
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("distance")
    StringAdapter.toJson(writer, customScalarAdapters, value.distance)
  }
}
