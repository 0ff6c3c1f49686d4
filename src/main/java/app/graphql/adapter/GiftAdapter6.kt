/*
 * Maps a GiftPurchaseNode of GetReceivedGiftsQuery to and from JSON: a required string id and a
 * required nested gift object handled by GiftAdapter4 through obj(). The fields may arrive in
 * either order, because each one is matched by its index in RESPONSE_NAMES. The node is built only
 * after the loop ends.
 */
package app.graphql.adapter

import app.graphql.GetReceivedGiftsQuery
import app.graphql.GetReceivedGiftsQuery.GiftPurchaseNode
import app.graphql.GetReceivedGiftsQuery.NestedGift
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object GiftAdapter6 : Adapter<GiftPurchaseNode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftPurchaseNode {
    var id: String? = null
    var gift: GetReceivedGiftsQuery.NestedGift? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> gift = GiftAdapter4.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response missing id or gift makes the matching !! throw NullPointerException, so both keys
    // must be present and non-null.
    return GiftPurchaseNode(
      id = id!!,
      gift = gift!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GiftPurchaseNode,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("gift")
    GiftAdapter4.obj().toJson(writer, customScalarAdapters,
        value.gift)
  }

  val RESPONSE_NAMES: List<String> = listOf("id", "gift")
}
