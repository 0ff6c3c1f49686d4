package app.graphql.adapter

import app.graphql.FirstMessageQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * The server key is all lowercase, "firstmessage", while the Kotlin property is firstMessage;
 * toJson writes that same lowercase key.
 */
object FirstMessageAdapter : Adapter<FirstMessageQuery.FirstMessageData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirstMessageQuery.FirstMessageData {
        var firstMessage: FirstMessageQuery.FirstMessage? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() lets a JSON null or a missing key leave firstMessage null rather than
                // fail.
                0 -> firstMessage = ChatPreviewAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return FirstMessageQuery.FirstMessageData(
            firstMessage = firstMessage
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FirstMessageQuery.FirstMessageData) {
        writer.name("firstmessage")
        ChatPreviewAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.firstMessage)
    }

    val RESPONSE_NAMES = listOf("firstmessage")
}
