package app.graphql.adapter

import a8.e_2
import app.graphql.GetAllRoomsQuery.PageInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader

/**
 * Maps page info for the rooms query; both flags are required, cursors optional.
 */
object PageInfoAdapter2 : Adapter<PageInfo> {
  val FIELD_NAMES = listOf("hasNextPage", "hasPreviousPage", "startCursor", "endCursor")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo {
    var hasNextPage: Boolean? = null
    var hasPreviousPage: Boolean? = null
    var startCursor: String? = null
    var endCursor: String? = null
    // Index-based dispatch relies on FIELD_NAMES order.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing hasNextPage or hasPreviousPage throws; absent cursors stay null.
    return PageInfo(
      hasNextPage = hasNextPage!!,
      hasPreviousPage = hasPreviousPage!!,
      startCursor = startCursor,
      endCursor = endCursor
    )
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: CustomScalarAdapters,
    value: PageInfo
  ) {
    // The two C calls each write a flag then the next name, so "hasPreviousPage" and "startCursor"
    // get no name writes of their own here.
    writer.G1("hasNextPage")
    // each call writes the value, then the name of the next field
    com.stripe.android.a_2.C(value.hasNextPage, BooleanAdapter, writer, customScalarAdapters, "hasPreviousPage")
    com.stripe.android.a_2.C(value.hasPreviousPage, BooleanAdapter, writer, customScalarAdapters, "startCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
    writer.G1("endCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
  }
}
