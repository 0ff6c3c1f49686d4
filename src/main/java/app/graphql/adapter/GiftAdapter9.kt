/*
 * Converts one gift entry of GetSentGiftsQuery between JSON and GetSentGiftsQuery.Gift, including
 * the GiftType enum and the nested giftForGiftpurchase object handled by EdgesAdapter4. fromJson
 * gathers the seven fields, mapping the type string to an enum constant, and requires all of them
 * except url. toJson writes them back in RESPONSE_NAMES order, emitting the enum as its rawValue
 * string.
 */
package app.graphql.adapter

import app.graphql.GetSentGiftsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.i69.type.GiftType

object GiftAdapter9 : Adapter<GetSentGiftsQuery.Gift> {
    val RESPONSE_NAMES = listOf("id", "type", "cost", "picture", "url", "giftName", "giftForGiftpurchase")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSentGiftsQuery.Gift {
        var id: String? = null
        var type: GiftType? = null
        var cost: Double? = null
        var picture: String? = null
        var url: String? = null
        var giftName: String? = null
        var giftForGiftpurchase: GetSentGiftsQuery.GiftForGiftpurchase? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> {
                    // The type is read as a raw string, and a JSON null here makes the !! throw
                    // rather than leave the type missing.
                    val typeRawValue = reader.nextString()!!
                    // Each call scans GiftType.values() for a matching rawValue. A string with no
                    // match falls back to UNKNOWN__ instead of failing, so an unrecognised type
                    // string still yields a Gift.
                    type = GiftType.values().find { it.rawValue == typeRawValue } ?: GiftType.UNKNOWN__
                }
                2 -> cost = DoubleAdapter.fromJson(reader, customScalarAdapters)
                3 -> picture = StringAdapter.fromJson(reader, customScalarAdapters)
                // url is the only field allowed to be absent or null.
                4 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> giftName = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> giftForGiftpurchase = EdgesAdapter4.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetSentGiftsQuery.Gift(
            id = id!!,
            type = type!!,
            cost = cost!!,
            picture = picture!!,
            url = url,
            giftName = giftName!!,
            giftForGiftpurchase = giftForGiftpurchase!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSentGiftsQuery.Gift) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("type")
        // The enum is written as its rawValue, the same string fromJson matches against, so a
        // known type comes through a round trip unchanged.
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
        EdgesAdapter4.obj().toJson(writer, customScalarAdapters, value.giftForGiftpurchase)
    }
}
