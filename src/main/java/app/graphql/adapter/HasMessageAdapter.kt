package app.graphql.adapter

import app.graphql.HasMessageQuery.HasMessageData
import app.graphql.HasMessageQuery.HasMessageResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object HasMessageAdapter : Adapter<HasMessageData> {
  /**
   * Index 0 is hasMessage; any other result from selectName breaks the loop.
   */
  val RESPONSE_NAMES = listOf("hasMessage")

  /**
   * Nullable wrapper lets a JSON null hasMessage decode as null instead of failing.
   */
  private val HASMESSAGE: Adapter<HasMessageResult?> =
      ShowMessageButtonAdapter.obj().nullable()

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HasMessageData {
    var hasMessage: HasMessageResult? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> hasMessage = HASMESSAGE.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // hasMessage is optional; an absent key gives HasMessageData(hasMessage = null).
    return HasMessageData(
      hasMessage = hasMessage
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HasMessageData
  ) {
    writer.name("hasMessage")
    HASMESSAGE.toJson(writer, customScalarAdapters, value.hasMessage)
  }
}
