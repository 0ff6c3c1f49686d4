/*
 * Reads and writes the data payload of the gift-purchase mutation. Its single field, giftPurchase,
 * is handed to GiftPurchaseDataAdapter wrapped by obj() and nullable().
 */
package app.graphql.adapter

import app.graphql.GiftPurchaseMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GiftPurchaseResponseAdapter : Adapter<GiftPurchaseMutation.Data> {
    val RESPONSE_NAMES = listOf("giftPurchase")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GiftPurchaseMutation.Data {
        var giftPurchase: GiftPurchaseMutation.GiftPurchaseResult? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() passes a JSON null through as null, and a missing field also leaves
                // giftPurchase null. So Data is built without any required-field check.
                0 -> giftPurchase =
                    GiftPurchaseDataAdapter
                        .obj()
                        .nullable()
                        .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        return GiftPurchaseMutation.Data(
            giftPurchase = giftPurchase
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GiftPurchaseMutation.Data
    ) {
        // A null giftPurchase is written as JSON null under this name rather than left out.
        writer.name("giftPurchase")
        GiftPurchaseDataAdapter
            .obj()
            .nullable()
            .toJson(writer, customScalarAdapters, value.giftPurchase)
    }
}
