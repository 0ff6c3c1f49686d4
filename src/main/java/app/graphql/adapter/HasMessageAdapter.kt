/*
 * Parses the top-level Data of HasMessageQuery, whose one field hasMessage is an object decoded by
 * ShowMessageButtonAdapter and may be null. toJson writes the same single key back.
 */
package app.graphql.adapter

import app.graphql.HasMessageQuery
import app.graphql.HasMessageQuery.Data
import app.graphql.HasMessageQuery.HasMessageResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object HasMessageAdapter : Adapter<Data> {
  val RESPONSE_NAMES = listOf("hasMessage")

  /**
   * obj() handles the braces around the nested object, and nullable() passes a JSON null through
   * as null before the inner adapter is reached.
   */
  private val HASMESSAGE: Adapter<HasMessageResult?> =
      ShowMessageButtonAdapter.obj().nullable()

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Data {
    var hasMessage: HasMessageQuery.HasMessageResult? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> hasMessage = HASMESSAGE.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // hasMessage is optional; an absent key gives Data(hasMessage = null).
    return Data(
      hasMessage = hasMessage
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Data
  ) {
    // The key is always written, with a JSON null when value.hasMessage is null, so a round trip
    // turns an absent key into an explicit null.
    writer.name("hasMessage")
    HASMESSAGE.toJson(writer, customScalarAdapters, value.hasMessage)
  }
}
