/*
 * Converts the response data of ScheduleMomentMutation between JSON and its Data class, whose only
 * field, insertMoment, may be null. Both directions delegate that object to MomentAdapter3 through
 * obj() and nullable(), so a JSON null and a null property map onto each other.
 */
package app.graphql.adapter

import app.graphql.ScheduleMomentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object InsertMomentAdapter : Adapter<ScheduleMomentMutation.Data> {
    val RESPONSE_NAMES = listOf("insertMoment")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ScheduleMomentMutation.Data {
        var insertMoment: ScheduleMomentMutation.InsertMoment? = null
        while (true) {
            // Index 0 is the only match. When selectName returns anything else the loop stops, and
            // if insertMoment was absent the Data is built with null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> insertMoment =
                    MomentAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        return ScheduleMomentMutation.Data(
            insertMoment = insertMoment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ScheduleMomentMutation.Data
    ) {
        // The name is written before its value, and no object is opened here, so the caller must
        // have begun the enclosing JSON object.
        writer.name("insertMoment")
        MomentAdapter3.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.insertMoment
        )
    }
}
