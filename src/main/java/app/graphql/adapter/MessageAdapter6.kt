/*
 * Converts a broadcast message node between JSON and GetBroadcastMessageListQuery.Node, which
 * holds a sender object handled by UserProfileAdapter9, a content string and an untyped timestamp.
 * fromJson gathers the three fields in any order from an object the caller has opened and requires
 * all of them at the end. toJson writes them back in fieldNames order.
 */
package app.graphql.adapter

import app.graphql.GetBroadcastMessageListQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object MessageAdapter6 : Adapter<GetBroadcastMessageListQuery.Node> {
    val fieldNames = listOf("byUserId", "content", "timestamp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBroadcastMessageListQuery.Node {
        var byUserId: GetBroadcastMessageListQuery.ByUserId? = null
        var content: String? = null
        var timestamp: Any? = null
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                // obj() is not wrapped in nullable() here, so a JSON null sender fails instead of
                // producing null.
                0 -> byUserId = UserProfileAdapter9.obj().fromJson(reader, customScalarAdapters)
                1 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> timestamp = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // All three fields are required, and any one missing from the object makes its !! throw a
        // NullPointerException.
        return GetBroadcastMessageListQuery.Node(byUserId = byUserId!!, content = content!!, timestamp = timestamp!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBroadcastMessageListQuery.Node) {
        writer.name("byUserId")
        UserProfileAdapter9.obj().toJson(writer, customScalarAdapters, value.byUserId)
        writer.name("content")
        StringAdapter.toJson(writer, customScalarAdapters, value.content)
        writer.name("timestamp")
        AnyAdapter.toJson(writer, customScalarAdapters, value.timestamp)
    }
}
