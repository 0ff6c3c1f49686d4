/*
 * Unwraps the data of the new-message subscription. The single onNewMessage field is read and
 * written through MessageResponseAdapter, and a null or missing value gives Data with a null
 * message.
 */
package app.graphql.adapter

import app.graphql.OnNewMessageSubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object OnNewMessageAdapter : Adapter<OnNewMessageSubscription.Data> {

    val RESPONSE_KEYS = listOf("onNewMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNewMessageSubscription.Data {
        var onNewMessage: OnNewMessageSubscription.OnNewMessage? = null
        loop@ while(true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // obj() handles the message object's braces, and nullable() turns a JSON null into
                // a null message.
                0 -> onNewMessage = MessageResponseAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return OnNewMessageSubscription.Data(onNewMessage = onNewMessage)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNewMessageSubscription.Data) {
        writer.name("onNewMessage")
        MessageResponseAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.onNewMessage)
    }
}
