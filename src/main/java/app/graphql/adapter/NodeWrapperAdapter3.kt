/*
 * Maps an edge of GetBroadcastMessageListQuery between JSON and GetBroadcastMessageListQuery.Edge.
 * The edge carries only a nullable node, which is passed to MessageAdapter6 wrapped in obj() and
 * nullable().
 */
package app.graphql.adapter

import app.graphql.GetBroadcastMessageListQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NodeWrapperAdapter3 : Adapter<GetBroadcastMessageListQuery.Edge> {
    val RESPONSE_NAMES: List<kotlin.String> = listOf("node")
    /**
     * No field is required, so fromJson does not fail on a missing node: {} and {"node": null}
     * both give Edge(node = null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):  GetBroadcastMessageListQuery.Edge  {
        var node: GetBroadcastMessageListQuery.Node?  = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->   node =  MessageAdapter6.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> return GetBroadcastMessageListQuery.Edge(
                node = node)
            }
        }
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBroadcastMessageListQuery.Edge) {
        writer.name("node")
        MessageAdapter6.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
}
