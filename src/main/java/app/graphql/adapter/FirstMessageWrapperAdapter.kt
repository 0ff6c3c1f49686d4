/*
 * Converts FirstMessageListQuery response data between JSON and FirstMessageListQuery.Data, which
 * carries one optional firstmessageMsgs object. Reading and writing both pass that field to
 * ConnectionEdgesAdapter2 through obj() and nullable(), so the nested object keeps its braces and
 * a null value round-trips as JSON null.
 */
package app.graphql.adapter

import app.graphql.FirstMessageListQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FirstMessageWrapperAdapter : Adapter<FirstMessageListQuery.Data> {
    val RESPONSE_NAMES = listOf("firstmessageMsgs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirstMessageListQuery.Data {
        var firstmessageMsgs: FirstMessageListQuery.FirstmessageMsgs? = null

        while (true) {
            // Only index 0 is recognised. The loop stops when no listed field remains, leaving
            // firstmessageMsgs null if it never appeared.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> firstmessageMsgs = ConnectionEdgesAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return FirstMessageListQuery.Data(firstmessageMsgs)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FirstMessageListQuery.Data) {
        writer.name("firstmessageMsgs")
        ConnectionEdgesAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.firstmessageMsgs)
    }
}
