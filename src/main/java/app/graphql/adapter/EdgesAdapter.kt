package app.graphql.adapter

import a8.e_2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.json.JsonReader
import app.graphql.GetUserSendGiftQuery

@Suppress("EnumEntryName", "REDUNDANT_ELSE_IN_WHEN", "UNCHECKED_CAST", "SENSELESS_COMPARISON")
object EdgesAdapter : Adapter<GetUserSendGiftQuery.AllUserGifts> {
  val responseNames  = listOf<String>(
    "edges"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserSendGiftQuery.AllUserGifts {
    var edges: List<GetUserSendGiftQuery.AllUserGifts.Edge?>? = null
    while(true) {
      when (reader.selectName(responseNames)) {
        // Edges are a required list whose items may be null; each present item is read by
        // NodeWrapperAdapter2.
        0 -> edges = b_2.a(b_2.b(b_2.c(NodeWrapperAdapter2))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without edges throws on the !! here.
    return GetUserSendGiftQuery.AllUserGifts(
      edges = edges!!
    )
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: CustomScalarAdapters,
    value: GetUserSendGiftQuery.AllUserGifts
  ) {
    writer.G1("edges")
    // Uses the same adapter chain as fromJson so edges are written back in the form they were
    // read.
    b_2.a(b_2.b(b_2.c(NodeWrapperAdapter2))).M(writer, customScalarAdapters, value.edges)
  }
}
