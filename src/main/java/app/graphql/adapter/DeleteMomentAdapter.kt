/*
 * Converts the data payload DeletemomentMutation.Data, which holds one nullable deleteMoment
 * object, between JSON and Kotlin. fromJson reads keys inside an object the caller has already
 * opened and hands the nested object to IdAdapter2. That adapter is wrapped by obj(), which opens
 * and closes the object, and by nullable(), so a JSON null yields null. toJson writes the same
 * single field back.
 */
package app.graphql.adapter

import app.graphql.DeletemomentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object DeleteMomentAdapter : Adapter<DeletemomentMutation.Data> {

    val RESPONSE_NAMES = listOf("deleteMoment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeletemomentMutation.Data {
        var deleteMoment: DeletemomentMutation.DeleteMoment? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // If the key never appears, deleteMoment stays null, and Data accepts that without
                // a check.
                0 -> deleteMoment = IdAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return DeletemomentMutation.Data(
            deleteMoment = deleteMoment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeletemomentMutation.Data) {
        writer.name("deleteMoment")
        IdAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.deleteMoment)
    }
}
