/*
 * Reads and writes one edge of the sent-gifts result: a required cursor string plus an optional
 * node whose own fields are handled by GiftPurchaseAdapter4. Both methods work on the fields of an
 * object the caller has already opened.
 */
package app.graphql.adapter

import app.graphql.GetSentGiftsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EdgeAdapter11 : Adapter<GetSentGiftsQuery.Edge> {
    val FIELD_NAMES =
        listOf("cursor", "node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSentGiftsQuery.Edge {
        var cursor: String? = null
        var node: GetSentGiftsQuery.Node? = null
        loop@ while (true) {
            // selectName gives the list index of the next known key and -1 once the object ends,
            // so the loop stops only at the end and accepts the keys in any order.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> node =
                    GiftPurchaseAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing cursor makes cursor!! throw NullPointerException, while an absent or null node
        // stays null.
        return GetSentGiftsQuery.Edge(
            cursor = cursor!!,
            node = node,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSentGiftsQuery.Edge) {
        writer.name("cursor")
        StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
        writer.name("node")
        GiftPurchaseAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
}
