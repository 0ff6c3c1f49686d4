/*
 * Converts one edge of the received-gifts query, an object that holds only `node`, and passes the
 * node's own fields to `GiftPurchaseAdapter`. Calls must come through a wrapper that opens and
 * closes the edge object.
 */
package app.graphql.adapter

import app.graphql.GetUserReceiveGiftQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NodeFieldAdapter : Adapter<GetUserReceiveGiftQuery.Edge> {
 override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserReceiveGiftQuery.Edge {
  var node: GetUserReceiveGiftQuery.Node? = null
  while (true) {
   when (reader.selectName(RESPONSE_NAMES)) {
    // A JSON null or a missing `node` key both give an `Edge` whose `node` is null, because of the
    // `nullable()` wrapper and the initial null.
    0 -> node = GiftPurchaseAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
    else -> break
   }
  }
  return GetUserReceiveGiftQuery.Edge(
   node = node
  )
 }

 override fun toJson(
  writer: JsonWriter,
  customScalarAdapters: CustomScalarAdapters,
  value: GetUserReceiveGiftQuery.Edge
 ) {
  writer.name("node")
  GiftPurchaseAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.node)
 }

 val RESPONSE_NAMES: List<String> = listOf("node")
}
