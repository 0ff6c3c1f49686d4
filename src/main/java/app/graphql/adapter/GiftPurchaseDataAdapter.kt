/*
 * Maps the GiftPurchaseMutation result between JSON and GiftPurchaseResult. Reading and writing
 * the nested object is handed to GiftAdapter2 wrapped with obj() and nullable(). The caller opens
 * and closes the enclosing JSON object.
 */
package app.graphql.adapter

import app.graphql.GiftPurchaseMutation
import app.graphql.GiftPurchaseMutation.GiftPurchaseDetails
import app.graphql.GiftPurchaseMutation.GiftPurchaseResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GiftPurchaseDataAdapter : Adapter<GiftPurchaseResult> {
  val RESPONSE_NAMES = listOf("giftPurchase")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftPurchaseResult {
    var giftPurchase: GiftPurchaseMutation.GiftPurchaseDetails? = null

    while (true) {
      // The JSON key is giftPurchase but the Kotlin property is details. Renaming either side
      // means updating both this branch and toJson.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> giftPurchase = GiftAdapter2.obj().nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing giftPurchase key gives details = null, the same as an explicit JSON null.
    return GiftPurchaseResult(
      details = giftPurchase
    )
  }

  /**
   * The key is always written, so a null details value is serialized as "giftPurchase": null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GiftPurchaseResult) {
    writer.name("giftPurchase")
    GiftAdapter2.obj().nullable()
        .toJson(writer, customScalarAdapters, value.details)
  }
}
