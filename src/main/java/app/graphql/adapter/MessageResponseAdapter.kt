/*
 * Reads and writes the single nullable message field of an OnNewMessageSubscription.OnNewMessage.
 * The nested object goes to MessageAdapter11, wrapped so that it opens its own object and accepts
 * JSON null.
 */
package app.graphql.adapter

import app.graphql.OnNewMessageSubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MessageResponseAdapter : Adapter<OnNewMessageSubscription.OnNewMessage> {
    val RESPONSE_NAMES = listOf("message")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNewMessageSubscription.OnNewMessage {
        var _message: OnNewMessageSubscription.Message? = null
        // With only one listed name, the loop runs while that field is found. If the field appears
        // twice, the last value wins, and if it is absent, message stays null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            _message = MessageAdapter11.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        return OnNewMessageSubscription.OnNewMessage(
            message = _message
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNewMessageSubscription.OnNewMessage) {
        writer.name("message")
        MessageAdapter11.obj().nullable().toJson(writer, customScalarAdapters, value.message)
    }
}
