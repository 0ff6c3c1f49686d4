/*
 * Reads and writes the gift purchase connection, whose only field is edges: a list of nullable
 * edge objects parsed by ItemNodeAdapter. The reader and writer must already be positioned inside
 * the enclosing object.
 */
package app.graphql.adapter

import app.graphql.GetReceivedGiftsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EdgeListAdapter : Adapter<GetReceivedGiftsQuery.GiftForGiftpurchase> {
    val FIELD_NAMES = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReceivedGiftsQuery.GiftForGiftpurchase {
        var edges: List<GetReceivedGiftsQuery.GiftPurchaseEdge?>? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj() handles each element's object, nullable() lets an element be JSON null,
                // and list() reads the surrounding array.
                0 -> edges = ItemNodeAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // edges is required. If the edges key is missing, the variable stays null and this !!
        // throws NullPointerException.
        return GetReceivedGiftsQuery.GiftForGiftpurchase(edges!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetReceivedGiftsQuery.GiftForGiftpurchase) {
        writer.name("edges")
        ItemNodeAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.edges)
    }
}
