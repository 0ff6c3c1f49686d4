/*
 * Reads and writes the paging cursor block GetAllUserStoriesQuery.PageInfo3, which has two
 * optional string cursors and two required booleans. fromJson collects values by key in any order
 * and then builds the object; toJson writes the four keys in RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.graphql.GetAllUserStoriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageInfoAdapter14 : Adapter<GetAllUserStoriesQuery.PageInfo3> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetAllUserStoriesQuery.PageInfo3 {
    var endCursor: String? = null
    // The booleans start as null so that a missing key can be told apart from false when the
    // object is built.
    var hasNextPage: Boolean? = null
    var hasPreviousPage: Boolean? = null
    var startCursor: String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Both flags use the non-nullable BooleanAdapter, while the cursors use
        // NullableStringAdapter, matching which constructor arguments are nullable.
        1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Example: {"hasNextPage":true,"hasPreviousPage":false} leaves both cursors null and succeeds;
    // dropping hasPreviousPage makes its !! throw NullPointerException.
    return GetAllUserStoriesQuery.PageInfo3(
      endCursor = endCursor,
      hasNextPage = hasNextPage!!,
      hasPreviousPage = hasPreviousPage!!,
      startCursor = startCursor
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetAllUserStoriesQuery.PageInfo3,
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

  val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage", "hasPreviousPage",
      "startCursor")
}
