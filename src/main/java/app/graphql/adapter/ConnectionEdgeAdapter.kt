/*
 * Reads and writes one edge of the received-gifts connection: a required cursor string plus an
 * optional node object decoded by GiftPurchaseAdapter3. fromJson gathers the fields in whatever
 * order the JSON gives them, then builds AllUserGiftsEdge. toJson emits cursor before node.
 */
package app.graphql.adapter

import app.graphql.GetReceivedGiftsQuery
import app.graphql.GetReceivedGiftsQuery.AllUserGiftsEdge
import app.graphql.GetReceivedGiftsQuery.UserGiftNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ConnectionEdgeAdapter: Adapter<AllUserGiftsEdge> {
    val RESPONSE_NAMES = listOf("cursor", "node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllUserGiftsEdge {
        var cursor: String? = null
        var node: GetReceivedGiftsQuery.UserGiftNode? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)

                // nullable() lets a JSON null node become a Kotlin null. obj() handles the braces
                // of the nested object around GiftPurchaseAdapter3.
                1 -> node = GiftPurchaseAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // cursor!! throws NullPointerException if no cursor name was met, so a response without it
        // fails here rather than building a partial edge.
        return AllUserGiftsEdge(
            cursor!!,
            node
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllUserGiftsEdge) {
        writer.name("cursor")
        StringAdapter.toJson(writer, customScalarAdapters, value.cursor)

        writer.name("node")
        GiftPurchaseAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
}
