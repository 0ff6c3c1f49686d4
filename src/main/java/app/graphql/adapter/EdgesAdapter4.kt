/*
 * Converts the gift connection of GetSentGiftsQuery into a GiftForGiftpurchase that carries only
 * its edges list, with each edge parsed by NodeDataAdapter.
 */
package app.graphql.adapter

import app.graphql.GetSentGiftsQuery
import app.graphql.GetSentGiftsQuery.GiftForGiftpurchase
import app.graphql.GetSentGiftsQuery.Node
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EdgesAdapter4 : Adapter<GiftForGiftpurchase> {
    val RESPONSE_NAMES = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftForGiftpurchase {
        var edges: List<GetSentGiftsQuery.Edge1?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The wrapper order obj().nullable().list() means the list itself is not nullable
                // while single entries may be null. For example, [null, {...}] gives two entries,
                // the first of them null.
                0 -> edges = NodeDataAdapter.obj().nullable().list()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // edges!! throws NullPointerException when the key never appeared, so a response without
        // edges fails here instead of producing an empty list.
        return GiftForGiftpurchase(
            edges = edges!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GiftForGiftpurchase) {
        writer.name("edges")
        NodeDataAdapter.obj().nullable().list()
            .toJson(writer, customScalarAdapters, value.edges)
    }

}
