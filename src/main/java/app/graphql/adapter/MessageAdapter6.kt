package app.graphql.adapter

import json.JsonWriter
import app.graphql.GetBroadcastMessageListQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

/**
 * All three fields are required; timestamp is a custom scalar carried as Any.
 */
object MessageAdapter6 : Adapter<GetBroadcastMessageListQuery.Node> {
    val fieldNames = listOf("byUserId", "content", "timestamp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBroadcastMessageListQuery.Node {
        var byUserId: GetBroadcastMessageListQuery.ByUserId? = null
        var content: String? = null
        var timestamp: Any? = null
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                // Adapters.obj without nullable means a JSON null byUserId fails while reading.
                0 -> byUserId = Adapters.obj(UserProfileAdapter9).fromJson(reader, customScalarAdapters)
                1 -> content = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> timestamp = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Any field absent from the object fails its !! with NullPointerException.
        return GetBroadcastMessageListQuery.Node(byUserId = byUserId!!, content = content!!, timestamp = timestamp!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBroadcastMessageListQuery.Node) {
        writer.name("byUserId")
        Adapters.obj(UserProfileAdapter9).toJson(writer, customScalarAdapters, value.byUserId)
        writer.name("content")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.content)
        writer.name("timestamp")
        // AnyAdapter writes timestamp back in whatever form it was read, without conversion.
        Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.timestamp)
    }
}
