/*
 * Converts the allUserGifts connection of GetUserSendGiftQuery between JSON and AllUserGifts. Each
 * element of the edges array is handed to NodeWrapperAdapter2.
 */
package app.graphql.adapter

import app.graphql.GetUserSendGiftQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("EnumEntryName", "REDUNDANT_ELSE_IN_WHEN", "UNCHECKED_CAST", "SENSELESS_COMPARISON")
object EdgesAdapter : Adapter<GetUserSendGiftQuery.AllUserGifts> {
  val responseNames  = listOf<String>(
    "edges"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserSendGiftQuery.AllUserGifts {
    var edges: List<GetUserSendGiftQuery.Edge?>? = null
    while(true) {
      when (reader.selectName(responseNames)) {
        // Read the chain from the inside out: list() expects a JSON array, nullable() lets any
        // element be null, and obj() passes each non-null element object to NodeWrapperAdapter2.
        // So [ {..}, null ] gives a two-item list whose second entry is null.
        0 -> edges = NodeWrapperAdapter2.obj().nullable().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // edges itself is required: an absent key throws here, but an empty array yields an empty
    // list.
    return GetUserSendGiftQuery.AllUserGifts(
      edges = edges!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetUserSendGiftQuery.AllUserGifts
  ) {
    writer.name("edges")
    NodeWrapperAdapter2.obj().nullable().list().toJson(writer, customScalarAdapters, value.edges)
  }
}
