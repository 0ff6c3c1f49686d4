/*
 * Reads and writes one edge of the get-sent-gifts query, which wraps a single optional node parsed
 * by GiftRecordAdapter.
 */
package app.graphql.adapter

import app.graphql.GetSentGiftsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NodeDataAdapter : Adapter<GetSentGiftsQuery.Edge1> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSentGiftsQuery.Edge1 {
      var _node: GetSentGiftsQuery.Node1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // With obj().nullable(), a JSON null node is accepted as well as an object. A missing
          // node key also leaves node null.
          0 -> _node = GiftRecordAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSentGiftsQuery.Edge1(
        node = _node
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSentGiftsQuery.Edge1,
   ) {
    // The node key is always written, as null when value.node is null.
    writer.name("node")
    GiftRecordAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.node)
   }

   private val RESPONSE_NAMES: List<String> = listOf("node")
}
