/*
 * Converts one entry of GetAllVirtualGiftsQuery, a virtual gift with id, cost, name and picture,
 * between JSON and AllVirtualGift. All four fields are required.
 */
package app.graphql.adapter

import app.graphql.GetAllVirtualGiftsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GiftPurchaseAdapter2 : Adapter<GetAllVirtualGiftsQuery.AllVirtualGift> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllVirtualGiftsQuery.AllVirtualGift {
        var id: kotlin.String? = null
        var cost: kotlin.Double? = null
        var giftName: kotlin.String? = null
        var picture: kotlin.String? = null
        // Each key fills the local at its RESPONSE_NAMES index. A repeated key simply overwrites
        // the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // cost is parsed as a Double, so a JSON value of 10 becomes 10.0.
                1 -> cost = DoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> giftName = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> picture = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If any of the four keys is missing or null, its !! throws and no AllVirtualGift is
        // built.
        return GetAllVirtualGiftsQuery.AllVirtualGift(
            id = id!!, cost = cost!!, giftName = giftName!!, picture = picture!!
        )
    }

    /**
     * The fields are written in RESPONSE_NAMES order, although fromJson accepts them in any order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllVirtualGiftsQuery.AllVirtualGift) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("cost")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.cost)
        writer.name("giftName")
        StringAdapter.toJson(writer, customScalarAdapters, value.giftName)
        writer.name("picture")
        StringAdapter.toJson(writer, customScalarAdapters, value.picture)
    }

    val RESPONSE_NAMES = listOf("id", "cost", "giftName", "picture")
}
