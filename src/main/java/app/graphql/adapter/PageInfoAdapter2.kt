/*
 * Converts the pagination info of the all-rooms query between JSON and PageInfo. The two Boolean
 * flags are required, while the start and end cursors may be null. Both methods leave opening and
 * closing the enclosing JSON object to the caller.
 */
package app.graphql.adapter

import app.graphql.GetAllRoomsQuery.PageInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageInfoAdapter2 : Adapter<PageInfo> {
  val FIELD_NAMES = listOf("hasNextPage", "hasPreviousPage", "startCursor", "endCursor")
  /**
   * Fields may arrive in any order; each is stored by its index in FIELD_NAMES. The loop stops at
   * the first index outside 0..3, such as at the end of the object.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo {
    var hasNextPage: Boolean? = null
    var hasPreviousPage: Boolean? = null
    var startCursor: String? = null
    var endCursor: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // hasNextPage!! and hasPreviousPage!! throw if either flag was missing, so a PageInfo is never
    // built with a default flag. Absent cursors simply stay null.
    return PageInfo(
      hasNextPage = hasNextPage!!,
      hasPreviousPage = hasPreviousPage!!,
      startCursor = startCursor,
      endCursor = endCursor
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PageInfo
  ) {
    writer.name("hasNextPage")
    // each call writes the value, then the name of the next field
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    writer.name("hasPreviousPage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    writer.name("startCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
    writer.name("endCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
  }
}
