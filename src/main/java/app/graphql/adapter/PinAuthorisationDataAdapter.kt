/*
 * Maps the pin-authorisation mutation's response data, a single nullable pinAuthorisation object,
 * between JSON and PinAuthorisationMutation.Data. The object's contents are read and written by
 * OperationResultAdapter2.
 */
package app.graphql.adapter

import app.graphql.PinAuthorisationMutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PinAuthorisationDataAdapter:com.apollographql.apollo3.api.Adapter<PinAuthorisationMutation.Data>{
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):PinAuthorisationMutation.Data{
        // Remains null when the response leaves out pinAuthorisation or sends null for it, so a
        // result without a value is still a valid Data.
        var __pinAuthorisation:PinAuthorisationMutation.PinAuthorisation?=null
        while(true){
            when(reader.selectName(RESPONSE_NAMES)){
                0 -> __pinAuthorisation=OperationResultAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else->break
            }
        }
        return PinAuthorisationMutation.Data(
            pinAuthorisation = __pinAuthorisation
        )
    }
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,value: PinAuthorisationMutation.Data){
        // Emits just this one name/value pair; the enclosing object is opened and closed by the
        // caller.
        writer.name("pinAuthorisation")
        OperationResultAdapter2.obj().nullable().toJson(writer,customScalarAdapters,value.pinAuthorisation)
    }
    @JvmField val RESPONSE_NAMES = listOf("pinAuthorisation")
}
