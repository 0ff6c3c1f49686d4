/*
 * Converts the pagination info of the new-story subscription between JSON and PageInfo. The two
 * flags are required booleans, while both cursors are optional strings. fromJson gathers them in
 * any key order. toJson writes them in a fixed order: endCursor, hasNextPage, hasPreviousPage,
 * startCursor.
 */
package app.graphql.adapter

import app.graphql.OnNewStorySubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapt between PageInfo from JSON and kotlin PageInfo type
 * 
 */

object PageInfoAdapter13 : Adapter<OnNewStorySubscription.PageInfo> {
  val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage", "hasPreviousPage",
      "startCursor")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnNewStorySubscription.PageInfo {
    var endCursor: String? = null
    var hasNextPage: Boolean? = null
    var hasPreviousPage: Boolean? = null
    var startCursor: String? = null
    while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // Cursors use the nullable adapter, so a JSON null and a missing key both leave the cursor
        // null, and toJson then writes an explicit null.
        0 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // BooleanAdapter does not accept null, so a flag sent as null fails while reading. An
        // absent flag is instead caught by !! when the result is built.
        1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OnNewStorySubscription.PageInfo(
      endCursor = endCursor,
      hasNextPage = hasNextPage!!,
      hasPreviousPage = hasPreviousPage!!,
      startCursor = startCursor
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnNewStorySubscription.PageInfo,
  ) {
    writer.name("endCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    writer.name("hasNextPage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    writer.name("hasPreviousPage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    writer.name("startCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
  }
}
