/*
 * Converts the Avatar of GetBroadcastMessageListQuery to and from JSON, where url is an optional
 * string and id a required one. fromJson accepts the keys in either order and builds the Avatar
 * once the loop ends, and toJson writes url and then id.
 */
package app.graphql.adapter

import app.graphql.GetBroadcastMessageListQuery.Avatar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlIdAdapter4 : Adapter<Avatar> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Avatar {
    var url: String? = null
    var id: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // For {"id": "a1"} the result is Avatar(url = null, id = "a1"), while JSON without an id makes
    // id!! throw NullPointerException.
    return Avatar(
      url = url,
      id = id!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Avatar,
  ) {
    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }

  val RESPONSE_NAMES: List<String> = listOf("url", "id")
}
