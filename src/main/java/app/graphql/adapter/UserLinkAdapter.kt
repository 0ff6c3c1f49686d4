/*
 * Converts an Avatar1 of OnUpdateMomentSubscription between JSON and its value. fromJson reads
 * url, id and user by their index in responseNames, in any key order. toJson writes them back in
 * that list's order.
 */
package app.graphql.adapter

import app.graphql.OnUpdateMomentSubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("EnumEntryName", "REDUNDANT_ELSE_IN_WHEN", "UNCHECKED_CAST", "SENSELESS_COMPARISON")
object UserLinkAdapter : Adapter<OnUpdateMomentSubscription.Avatar1> {
  val responseNames  = listOf<String>(
    "url",
    "id",
    "user"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUpdateMomentSubscription.Avatar1 {
    var url: String? = null
    var id: String? = null
    // Of the three fields, only id is required. url and user are read with NullableStringAdapter
    // and stay null when they are JSON null or absent.
    var user: String? = null
    while(true) {
      when (reader.selectName(responseNames)) {
        0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> user = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If id never appeared, id!! throws a NullPointerException, and a repeated key keeps its last
    // value.
    return OnUpdateMomentSubscription.Avatar1(
      url = url,
      id = id!!,
      user = user
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OnUpdateMomentSubscription.Avatar1
  ) {
    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("user")
    // A null user is written as an explicit JSON null rather than left out.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.user)
  }
}
