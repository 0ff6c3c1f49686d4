/*
 * Reads and writes one edge of the sent-gift query: an object holding a single optional node that
 * GiftSummaryAdapter parses.
 */
package app.graphql.adapter

import app.graphql.GetUserSendGiftQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NodeWrapperAdapter2 : Adapter<GetUserSendGiftQuery.Edge> {
    val FIELD_NAMES = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserSendGiftQuery.Edge {
        var node: GetUserSendGiftQuery.Node? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // A JSON null and a missing node key both leave node null, so Edge(null) is a
                // valid result.
                0 -> node = GiftSummaryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetUserSendGiftQuery.Edge(node)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserSendGiftQuery.Edge) {
        writer.name("node")
        // The node key is written even when the node is null.
        GiftSummaryAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
}
