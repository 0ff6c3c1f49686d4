/*
 * Reads and writes the insertMoment payload. Its only field is a nullable moment object, which is
 * delegated to UserFileIdAdapter in both directions.
 */
package app.graphql.adapter

import app.graphql.MomentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MomentPayloadAdapter : Adapter<MomentMutation.InsertMoment> {
    val RESPONSE_NAMES = listOf("moment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MomentMutation.InsertMoment {
        var moment: MomentMutation.Moment? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() wraps UserFileIdAdapter so the nested object's own braces are consumed
                // around its fields. nullable() lets a JSON null produce a null moment without
                // entering the object.
                0 -> moment = UserFileIdAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A payload with no "moment" key also yields a null moment.
        return MomentMutation.InsertMoment(
            moment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MomentMutation.InsertMoment) {
        writer.name("moment")
        // This uses the same wrapper chain as fromJson, so whatever is written here has the shape
        // that fromJson reads back.
        UserFileIdAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.moment)
    }
}
