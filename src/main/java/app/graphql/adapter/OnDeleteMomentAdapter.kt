/*
 * Handles the Data of OnDeleteMomentSubscription, whose single field onDeleteMoment is a nested
 * object read and written by IdOnlyAdapter through obj() and nullable(). fromJson reads until
 * selectName returns no listed index, then builds Data, and a missing or null onDeleteMoment
 * results in null rather than an error. toJson writes the field name and the nested object or
 * null, leaving the surrounding braces to its caller.
 */
package app.graphql.adapter

import app.graphql.OnDeleteMomentSubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object OnDeleteMomentAdapter : Adapter<OnDeleteMomentSubscription.Data> {
    val RESPONSE_NAMES: List<kotlin.String> = listOf("onDeleteMoment")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):  OnDeleteMomentSubscription.Data  {
        var onDeleteMoment: OnDeleteMomentSubscription.OnDeleteMoment?  = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->   onDeleteMoment =  IdOnlyAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> return OnDeleteMomentSubscription.Data(
                onDeleteMoment = onDeleteMoment)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnDeleteMomentSubscription.Data) {
        writer.name("onDeleteMoment")
        IdOnlyAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.onDeleteMoment)
    }
}
