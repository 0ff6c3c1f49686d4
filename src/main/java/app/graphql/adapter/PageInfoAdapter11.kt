/*
 * Parses and writes the page info of the chat-messages-by-room query: two required Boolean flags
 * and two optional cursor strings. fromJson collects the four fields in any key order and checks
 * the flags only after the loop. toJson emits all four keys in a fixed order.
 */
package app.graphql.adapter

import app.graphql.GetChatMessagesByRoomIdQuery.PageInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageInfoAdapter11 : Adapter<PageInfo> {
  val RESPONSE_NAMES: List<String> = listOf(
    "hasNextPage",
    "hasPreviousPage",
    "startCursor",
    "endCursor"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo {
    var hasNextPage: Boolean? = null
    var hasPreviousPage: Boolean? = null
    var startCursor: String? = null
    var endCursor: String? = null
    // Keys may arrive in any order because each is matched by its index in RESPONSE_NAMES. For
    // {"endCursor":"c","hasNextPage":true,"hasPreviousPage":false}, the loop takes branches 3, 0
    // and 1, leaving startCursor null. A repeated key overwrites its earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The cursors may remain null. A missing hasNextPage or hasPreviousPage makes the !! throw
    // NullPointerException instead of producing a PageInfo.
    return PageInfo(
    	startCursor = startCursor,
    	endCursor = endCursor,
    	hasNextPage = hasNextPage!!,
    	hasPreviousPage = hasPreviousPage!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PageInfo
  ) {
    writer.name("hasNextPage")
    // writes the value, then the name of the following field
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    writer.name("hasPreviousPage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    writer.name("startCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
    writer.name("endCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
  }
}
