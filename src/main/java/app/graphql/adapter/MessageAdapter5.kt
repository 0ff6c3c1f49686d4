/*
 * Converts the OnSeenLastMessageByReceiver payload of LastSeenMessageByReceiverSubscription, which
 * holds one nullable message object, with TextItemAdapter doing the nested work.
 */
package app.graphql.adapter

import app.graphql.LastSeenMessageByReceiverSubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MessageAdapter5 : Adapter<LastSeenMessageByReceiverSubscription.OnSeenLastMessageByReceiver>  {
    val RESPONSE_NAMES: List<kotlin.String> = listOf("message")
    /**
     * Fields may arrive in any order. The first selectName result outside the list returns the
     * built object, and message stays null when it was absent or JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):  LastSeenMessageByReceiverSubscription.OnSeenLastMessageByReceiver  {
        var message: LastSeenMessageByReceiverSubscription.Message?  = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->   message =  TextItemAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> return LastSeenMessageByReceiverSubscription.OnSeenLastMessageByReceiver(
                message = message)
            }
        }
    }

    /**
     * Writes message as a name followed by either the nested object or JSON null, without opening
     * the enclosing object itself.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LastSeenMessageByReceiverSubscription.OnSeenLastMessageByReceiver) {
        writer.name("message")
        TextItemAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.message)
    }
}
