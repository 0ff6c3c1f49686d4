package app.graphql.adapter

import app.graphql.GetSentGiftsQuery.GiftDetails
import app.graphql.GetSentGiftsQuery.GiftPurchaseNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * One sent-gift entry. Both fields are required.
 */
object GiftRecordAdapter : Adapter<GiftPurchaseNode> {
  val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "gift"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftPurchaseNode {
    var id: String? = null
    var gift: GiftDetails? = null
    while (true) {
      // Any name outside RESPONSE_NAMES, or the end of the object, stops the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> gift = GiftAdapter8.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If id or gift is absent, the force unwraps throw instead of building a partial node.
    return GiftPurchaseNode(
    	id = id!!,
    	gift = gift!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GiftPurchaseNode
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("gift")
    // gift is written without nullable(), which matches its non-null type.
    GiftAdapter8.obj().toJson(writer, customScalarAdapters, value.gift)
  }
}
