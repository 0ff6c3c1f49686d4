/*
 * Converts the JSON object holding a gift connection into GetReceivedGiftsQuery.AllUserGifts and
 * back. Its only field, edges, is a list whose entries may be null, and each entry is read and
 * written through ConnectionEdgeAdapter.
 */
package app.graphql.adapter

import app.graphql.GetReceivedGiftsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CommentListAdapter : Adapter<GetReceivedGiftsQuery.AllUserGifts> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetReceivedGiftsQuery.AllUserGifts {
    var edges: List<GetReceivedGiftsQuery.AllUserGiftsEdge?>? = null
    while(true) {
      // The index returned matches the position in RESPONSE_NAMES, so 0 means "edges"; any other
      // result ends the loop.
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> edges = ConnectionEdgeAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws NullPointerException when no edges key was read, because edges is required here.
    return GetReceivedGiftsQuery.AllUserGifts(
      edges = edges!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetReceivedGiftsQuery.AllUserGifts,
  ) {
    writer.name("edges")
    ConnectionEdgeAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.edges)
  }

  val RESPONSE_NAMES: List<String> = listOf("edges")
}
