/*
 * Converts one edge of GetReceivedGiftsQuery's received gifts between JSON and GiftPurchaseEdge.
 * The edge's only field, `node`, goes through NODE in both directions. fromJson keeps reading
 * until selectName returns anything but 0, and toJson writes the single key back.
 */
package app.graphql.adapter

import app.graphql.GetReceivedGiftsQuery
import app.graphql.GetReceivedGiftsQuery.GiftPurchaseEdge
import app.graphql.GetReceivedGiftsQuery.GiftPurchaseNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ItemNodeAdapter : Adapter<GiftPurchaseEdge> {
  /**
   * Only index 0 is handled; any other result from selectName stops reading.
   */
  val RESPONSE_NAMES = listOf("node")

  /**
   * The node object is nullable, so a JSON null gift node decodes without error.
   */
  private val NODE: Adapter<GiftPurchaseNode?> = GiftAdapter6.obj().nullable()

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GiftPurchaseEdge {
    var node: GetReceivedGiftsQuery.GiftPurchaseNode? = null
    while(true) {
      // If `node` appears twice, the later value overwrites the earlier one, since each read
      // assigns node again.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> node = NODE.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No field is required here, so an empty object yields GiftPurchaseEdge(node = null).
    return GiftPurchaseEdge(
      node = node
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GiftPurchaseEdge
  ) {
    // The key is written even when node is null, so the output always carries `node`.
    writer.name("node")
    NODE.toJson(writer, customScalarAdapters, value.node)
  }
}
