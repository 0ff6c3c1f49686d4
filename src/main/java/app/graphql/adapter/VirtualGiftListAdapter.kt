/*
 * Reads and writes the top-level data of the all-virtual-gifts query: an optional list whose
 * elements may each be null and are parsed by GiftPurchaseAdapter2.
 */
package app.graphql.adapter

import app.graphql.GetAllVirtualGiftsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object VirtualGiftListAdapter : Adapter<GetAllVirtualGiftsQuery.Data> {

    val FIELD_NAMES = listOf("allVirtualGift")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllVirtualGiftsQuery.Data {
        var allVirtualGift: List<GetAllVirtualGiftsQuery.AllVirtualGift?>? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // The adapters compose from the inside out. obj() handles each gift object, the
                // first nullable() allows null elements, list() reads the array, and the outer
                // nullable() allows the whole list to be null. So both [null, {...}] and null are
                // accepted.
                0 -> allVirtualGift = GiftPurchaseAdapter2.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing allVirtualGift key also gives Data(null), not an empty list.
        return GetAllVirtualGiftsQuery.Data(allVirtualGift)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllVirtualGiftsQuery.Data) {
        writer.name("allVirtualGift")
        // Uses the same adapter chain as fromJson, so null elements and a null list are written as
        // JSON null.
        GiftPurchaseAdapter2.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.allVirtualGift)
    }
}
