/*
 * Reads and writes the top-level data object of the moment mutation, whose only field,
 * insertMoment, is parsed by MomentPayloadAdapter.
 */
package app.graphql.adapter

import app.graphql.MomentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object InsertMomentDataAdapter : Adapter<MomentMutation.Data> {
    val FIELD_NAMES = listOf("insertMoment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MomentMutation.Data {
        var insertMoment: MomentMutation.InsertMoment? = null

        // insertMoment is optional. If the key is absent, the loop ends with it still null and
        // Data(null) is returned; a JSON null is accepted through nullable().
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> insertMoment = MomentPayloadAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return MomentMutation.Data(insertMoment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MomentMutation.Data) {
        writer.name("insertMoment")
        // Written even when null, so the output always contains the insertMoment key.
        MomentPayloadAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.insertMoment)
    }
}
