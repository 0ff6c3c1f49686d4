/*
 * Reads and writes the FirstMessageQuery response data, whose one optional field is a chat preview
 * object handled by ChatPreviewAdapter.
 */
package app.graphql.adapter

import app.graphql.FirstMessageQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * The server key is all lowercase, "firstmessage", and so is the Kotlin property;
 * toJson writes that same lowercase key.
 */
object FirstMessageAdapter : Adapter<FirstMessageQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirstMessageQuery.Data {
        // The local name is camel-cased while the Data property is firstmessage. Only the property
        // and the RESPONSE_NAMES entry have to match the server's key.
        var firstMessage: FirstMessageQuery.Firstmessage? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Because of nullable(), a JSON null here yields a null firstmessage rather than
                // an exception.
                0 -> firstMessage = ChatPreviewAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return FirstMessageQuery.Data(
            firstmessage = firstMessage
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FirstMessageQuery.Data) {
        writer.name("firstmessage")
        ChatPreviewAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.firstmessage)
    }

    /**
     * The order of this list sets the index tested in fromJson, so a new key needs a matching when
     * branch.
     */
    val RESPONSE_NAMES = listOf("firstmessage")
}
