/*
 * Reads and writes GiftPurchaseMutation.Gift as a JSON object with giftName and cost. When
 * reading, both must be present and not null.
 */
package app.graphql.adapter

import app.graphql.GiftPurchaseMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GiftAdapter : Adapter<GiftPurchaseMutation.Gift> {
    /**
     * Order matters: giftName is index 0 and cost is index 1, which match the when branches below.
     */
    val RESPONSE_NAMES = listOf("giftName", "cost")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftPurchaseMutation.Gift {
        var giftName: String? = null
        var cost: Double? = null
        while (true) {
            // Fields may arrive in any order, and a name seen twice overwrites the earlier value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> giftName = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> cost = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The !! asserts throw a NullPointerException if either field never appeared, so a
        // response without cost cannot build a Gift.
        return GiftPurchaseMutation.Gift(
            giftName = giftName!!,
            cost = cost!!
        )
    }

    /**
     * Writes both fields in list order but does not open or close the object; obj() does that when
     * this adapter is used for a nested object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GiftPurchaseMutation.Gift) {
        writer.name("giftName")
        StringAdapter.toJson(writer, customScalarAdapters, value.giftName)
        writer.name("cost")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.cost)
    }
}
