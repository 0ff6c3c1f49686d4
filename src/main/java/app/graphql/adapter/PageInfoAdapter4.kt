/*
 * Reads and writes the paging info of the story update subscription: two optional cursors and two
 * required booleans that tell whether more pages follow or precede. Parsing fills local variables
 * key by key and builds `OnUpdateStorySubscription.PageInfo` at the end, throwing if either
 * boolean never arrived. The writer emits all four keys and writes null cursors as JSON null.
 */
package app.graphql.adapter

import app.graphql.OnUpdateStorySubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageInfoAdapter4 : Adapter<OnUpdateStorySubscription.PageInfo> {
 override fun fromJson(
  reader: JsonReader,
  customScalarAdapters: CustomScalarAdapters
 ): OnUpdateStorySubscription.PageInfo {
  var endCursor: String? = null
  var hasNextPage: Boolean? = null
  var hasPreviousPage: Boolean? = null
  var startCursor: String? = null
  while (true) {
   when (reader.selectName(RESPONSE_NAMES)) {
    0 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
    // `BooleanAdapter` accepts no null, so `hasNextPage` and `hasPreviousPage` must hold true or
    // false.
    1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
    2 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
    3 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
    else -> break
   }
  }
  // If the object lacked `hasNextPage` or `hasPreviousPage`, that variable is still null and `!!`
  // throws. Missing cursors simply stay null.
  return OnUpdateStorySubscription.PageInfo(
   endCursor = endCursor,
   hasNextPage = hasNextPage!!,
   hasPreviousPage = hasPreviousPage!!,
   startCursor = startCursor
  )
 }

 override fun toJson(
  writer: JsonWriter,
  customScalarAdapters: CustomScalarAdapters,
  value: OnUpdateStorySubscription.PageInfo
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

 /**
  * Positions 0 to 3 here are the branch numbers in `fromJson`, so the list and the branches must
  * change together.
  */
 val RESPONSE_NAMES: List<String> =
  listOf("endCursor", "hasNextPage", "hasPreviousPage", "startCursor")
}
