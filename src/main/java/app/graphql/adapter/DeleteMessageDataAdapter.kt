/*
 * Reads and writes the top-level data of the delete-message subscription. Its single field,
 * onDeleteMessage, is a nullable object whose own fields are handled by IdAdapter3.
 */
package app.graphql.adapter

import app.graphql.OnDeleteMessageSubscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object DeleteMessageDataAdapter:com.apollographql.apollo3.api.Adapter<OnDeleteMessageSubscription.Data>{
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):OnDeleteMessageSubscription.Data{
        // Stays null when the field is absent or carries a JSON null, so a Data with no deleted
        // message is a valid result.
        var __onDeleteMessage:OnDeleteMessageSubscription.OnDeleteMessage?=null
        while(true){
            when(reader.selectName(RESPONSE_NAMES)){
                0 -> __onDeleteMessage=IdAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                else->break
            }
        }
        return OnDeleteMessageSubscription.Data(
            onDeleteMessage = __onDeleteMessage
        )
    }
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,value: OnDeleteMessageSubscription.Data){
        // Writes just this field; the enclosing object braces are the caller's job.
        writer.name("onDeleteMessage")
        IdAdapter3.obj().nullable().toJson(writer,customScalarAdapters,value.onDeleteMessage)
    }
    @JvmField val RESPONSE_NAMES = listOf("onDeleteMessage")
}
