/*
 * Converts one received gift of GetReceivedGiftsQuery between JSON and its Kotlin class. fromJson
 * collects seven fields into nullable locals in any key order, then builds the Gift, requiring
 * every field except url. toJson writes the fields back in the fixed RESPONSE_NAMES order, and
 * EdgeListAdapter handles the nested gift purchase object.
 */
package app.graphql.adapter

import app.graphql.GetReceivedGiftsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.i69.type.GiftType

object GiftAdapter5 : Adapter<GetReceivedGiftsQuery.Gift> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReceivedGiftsQuery.Gift {
        var id: kotlin.String? = null
        var type: com.i69.type.GiftType? = null
        var cost: kotlin.Double? = null
        var picture: kotlin.String? = null
        var url: kotlin.String? = null
        var giftName: kotlin.String? = null
        var giftForGiftpurchase: GetReceivedGiftsQuery.GiftForGiftpurchase? = null
        // Keys may arrive in any order. For example, "cost" is index 2 of RESPONSE_NAMES, so it
        // fills cost wherever it sits in the JSON.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // The enum is read as a raw string, and nextString()!! throws if the server sends
                // null. safeValueOf then turns the string into a GiftType.
                1 -> type = com.i69.type.GiftType.safeValueOf(reader.nextString()!!)
                2 -> cost = DoubleAdapter.fromJson(reader, customScalarAdapters)
                3 -> picture = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> giftName = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> giftForGiftpurchase = EdgeListAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each !! throws a NullPointerException when its key was absent or null, so a gift without
        // cost or giftName fails the whole parse. Only url may be null.
        return GetReceivedGiftsQuery.Gift(
            id = id!!, type = type!!, cost = cost!!, picture = picture!!, url = url,
            giftName = giftName!!, giftForGiftpurchase = giftForGiftpurchase!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetReceivedGiftsQuery.Gift) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("type")
        // The enum is written as its rawValue string, which is the form fromJson reads back.
        writer.value(value.type.rawValue)
        writer.name("cost")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.cost)
        writer.name("picture")
        StringAdapter.toJson(writer, customScalarAdapters, value.picture)
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("giftName")
        StringAdapter.toJson(writer, customScalarAdapters, value.giftName)
        writer.name("giftForGiftpurchase")
        EdgeListAdapter.obj().toJson(writer, customScalarAdapters, value.giftForGiftpurchase)
    }

    val RESPONSE_NAMES = listOf("id", "type", "cost", "picture", "url", "giftName",
            "giftForGiftpurchase")
}
