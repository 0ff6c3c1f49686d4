/*
 * Converts the top-level data of GetBroadcastMessageListQuery between JSON and Data, which holds
 * one optional broadcastMsgs field whose contents EdgesAdapter2 reads and writes.
 */
package app.graphql.adapter

import app.graphql.GetBroadcastMessageListQuery
import app.graphql.GetBroadcastMessageListQuery.BroadcastMsgs
import app.graphql.GetBroadcastMessageListQuery.Data
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object BroadcastMsgsAdapter : Adapter<Data> {
    val RESPONSE_NAMES = listOf("broadcastMsgs")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var broadcastMsgs: GetBroadcastMessageListQuery.BroadcastMsgs? = null
        while (true) {
            // selectName returns the position of the next key in RESPONSE_NAMES, so index 0 must
            // stay "broadcastMsgs". The reader skips keys that are not in the list, and the -1 it
            // returns at the end of the object falls to else.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> broadcastMsgs = EdgesAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no !! here, so an absent key and a JSON null both give Data(broadcastMsgs =
        // null).
        return Data(
            broadcastMsgs = broadcastMsgs
        )
    }

    /**
     * Writes only the name/value pair, so the writer must already be inside an open object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("broadcastMsgs")
        EdgesAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.broadcastMsgs)
    }
}
