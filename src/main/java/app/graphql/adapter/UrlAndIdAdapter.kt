/*
 * Converts an Avatar3 of OnNewStorySubscription between JSON and its value. It holds an optional
 * url and a required id, each matched by its index in responseNames.
 */
package app.graphql.adapter

import app.graphql.OnNewStorySubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("EnumEntryName", "REDUNDANT_ELSE_IN_WHEN", "UNCHECKED_CAST", "SENSELESS_COMPARISON")
object UrlAndIdAdapter : Adapter<OnNewStorySubscription.Avatar3> {
  val responseNames  = listOf<String>(
    "url",
    "id"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNewStorySubscription.Avatar3 {
    var url: String? = null
    var id: String? = null
    while(true) {
      when (reader.selectName(responseNames)) {
        // url may be null or missing and then stays null, while id is read with StringAdapter and
        // is required.
        0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only id is forced with !!, so an object without id throws a NullPointerException, but one
    // without url still parses.
    return OnNewStorySubscription.Avatar3(
      url = url,
      id = id!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OnNewStorySubscription.Avatar3
  ) {
    // Writes url first, following responseNames order, although fromJson does not depend on key
    // order.
    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
