/*
 * Decodes and encodes the message connection wrapper of the first-message list query, whose only
 * field is an edges array. Each array element may be null; a non-null element is an object read by
 * EdgeListItemAdapter.
 */
package app.graphql.adapter

import app.graphql.FirstMessageListQuery
import app.graphql.FirstMessageListQuery.FirstmessageMsgs
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ConnectionEdgesAdapter2: Adapter<FirstmessageMsgs> {
    val RESPONSE_NAMES = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirstmessageMsgs {
        var edges: List<FirstMessageListQuery.Edge?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The chain reads outer to inner: list() expects a JSON array, nullable() accepts
                // null items in it, and obj() wraps each non-null item as an object. The array
                // itself is not nullable, and edges!! below fails when the key is absent.
                0 ->
                    edges = EdgeListItemAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return FirstmessageMsgs(
            edges!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FirstmessageMsgs) {
        writer.name("edges")
        EdgeListItemAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.edges)
    }
}
