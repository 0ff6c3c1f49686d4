/*
 * Converts the Data of GetLastOnlineQuery between JSON and objects. Its only field, lastOnline, is
 * a nullable object read and written by IdLastSeenAdapter. Both fromJson and toJson work inside a
 * JSON object that is already open.
 */
package app.graphql.adapter

import app.graphql.GetLastOnlineQuery
import app.graphql.GetLastOnlineQuery.Data
import app.graphql.GetLastOnlineQuery.LastOnline
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LastOnlineAdapter : Adapter<Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var lastOnline: GetLastOnlineQuery.LastOnline? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Index 0 is the position of "lastOnline" in RESPONSE_NAMES. Changing that list without
        // changing this branch would send the value to the wrong place.
        0 -> lastOnline = IdLastSeenAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Data(
      lastOnline = lastOnline
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Data,
  ) {
    writer.name("lastOnline")
    IdLastSeenAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.lastOnline)
  }

  val RESPONSE_NAMES: List<String> = listOf("lastOnline")
}
