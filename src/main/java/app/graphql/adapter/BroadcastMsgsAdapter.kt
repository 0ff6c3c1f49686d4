package app.graphql.adapter

import a8.ResponseWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.GetBroadcastMessageListQuery.BroadcastMsgs
import app.graphql.GetBroadcastMessageListQuery.GetBroadcastMessageListData

object BroadcastMsgsAdapter : Adapter<GetBroadcastMessageListData> {
    val RESPONSE_NAMES = listOf("broadcastMsgs")
    /**
     * This reads the top-level data object. broadcastMsgs is optional, so an empty object yields
     * data whose broadcastMsgs is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBroadcastMessageListData {
        var broadcastMsgs: BroadcastMsgs? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // EdgesAdapter2 reads the nested object. nullable() lets a JSON null through
                // without calling it.
                0 -> broadcastMsgs = EdgesAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetBroadcastMessageListData(
            broadcastMsgs = broadcastMsgs
        )
    }

    override fun toJson(writer: ResponseWriter, customScalarAdapters: CustomScalarAdapters, value: GetBroadcastMessageListData) {
        writer.name("broadcastMsgs")
        // The same nullable object chain as in fromJson keeps serialization symmetric.
        EdgesAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.broadcastMsgs)
    }
}
