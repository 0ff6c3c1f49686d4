/*
 * Reads and writes the top-level data of the last-seen-message-by-receiver subscription. Its
 * single nullable field, onSeenLastMessageByReceiver, is a message object whose fields are handled
 * by MessageAdapter5.
 */
package app.graphql.adapter

import app.graphql.LastSeenMessageByReceiverSubscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SeenLastMessageDataAdapter:com.apollographql.apollo3.api.Adapter<LastSeenMessageByReceiverSubscription.Data>{
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):LastSeenMessageByReceiverSubscription.Data{
        // Starts null and is only replaced when selectName matches the sole listed name. Otherwise
        // it remains null in the returned Data.
        var __onSeenLastMessageByReceiver:LastSeenMessageByReceiverSubscription.OnSeenLastMessageByReceiver?=null
        while(true){
            when(reader.selectName(RESPONSE_NAMES)){
                // obj().nullable() accepts either a JSON object, passed to MessageAdapter5, or a
                // JSON null.
                0 -> __onSeenLastMessageByReceiver=MessageAdapter5.obj().nullable().fromJson(reader, customScalarAdapters)
                else->break
            }
        }
        return LastSeenMessageByReceiverSubscription.Data(
            onSeenLastMessageByReceiver = __onSeenLastMessageByReceiver
        )
    }
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,value: LastSeenMessageByReceiverSubscription.Data){
        // The name written here must match RESPONSE_NAMES so that output produced by toJson can be
        // read back by fromJson.
        writer.name("onSeenLastMessageByReceiver")
        MessageAdapter5.obj().nullable().toJson(writer,customScalarAdapters,value.onSeenLastMessageByReceiver)
    }
    @JvmField val RESPONSE_NAMES = listOf("onSeenLastMessageByReceiver")
}
