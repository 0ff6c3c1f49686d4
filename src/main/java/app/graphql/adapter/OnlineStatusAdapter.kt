/*
 * Converts the IsOnline object of IsOnlineQuery, which holds one optional boolean. Both directions
 * use NullableBooleanAdapter, so true, false and null all round-trip.
 */
package app.graphql.adapter

import app.graphql.IsOnlineQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OnlineStatusAdapter: Adapter<IsOnlineQuery.IsOnline> {
  val RESPONSE_NAMES = listOf("isOnline")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IsOnlineQuery.IsOnline {
    var isOnline: Boolean? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null or an absent key both leave isOnline null, so the result cannot tell the two
        // apart.
        0 -> isOnline = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // No !! is used here, so an empty object still builds a model.
    return IsOnlineQuery.IsOnline(
        isOnline = isOnline
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IsOnlineQuery.IsOnline) {
    writer.name("isOnline")
    // A null isOnline is written as an explicit JSON null.
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isOnline)
  }
}
