/*
 * Converts PageInfo1 of GetAllUserMultiStoriesQuery, the paging block of a cursor-based list, to
 * and from JSON. The two cursors are nullable strings and the two flags are required booleans.
 * fromJson gathers all four in whatever order they arrive and checks the flags only when it builds
 * the result. toJson always writes the four keys in the order of RESPONSE_NAMES.
 */
package app.graphql.adapter

import app.graphql.GetAllUserMultiStoriesQuery.PageInfo1
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageInfoAdapter5 : Adapter<PageInfo1> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo1 {
    var endCursor: String? = null
    var hasNextPage: Boolean? = null
    var hasPreviousPage: Boolean? = null
    var startCursor: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // For {"hasNextPage": true, "hasPreviousPage": false}, the result is PageInfo1(endCursor =
    // null, hasNextPage = true, hasPreviousPage = false, startCursor = null). Dropping either flag
    // from the JSON makes its !! throw NullPointerException.
    return PageInfo1(
      endCursor = endCursor,
      hasNextPage = hasNextPage!!,
      hasPreviousPage = hasPreviousPage!!,
      startCursor = startCursor
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PageInfo1,
  ) {
    writer.name("endCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.endCursor)
    writer.name("hasNextPage")
    BooleanAdapter.toJson(writer, customScalarAdapters,
        value.hasNextPage)
    writer.name("hasPreviousPage")
    BooleanAdapter.toJson(writer, customScalarAdapters,
        value.hasPreviousPage)
    writer.name("startCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.startCursor)
  }

  val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage",
      "hasPreviousPage", "startCursor")
}
