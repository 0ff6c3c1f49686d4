/*
 * Reads and writes the deleteMoment payload of the delete-moment mutation, which carries only an
 * optional id.
 */
package app.graphql.adapter

import app.graphql.DeletemomentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdAdapter2 : Adapter<DeletemomentMutation.DeleteMoment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeletemomentMutation.DeleteMoment {
        var _id: String? = null
        // The loop ends on the first result other than 0. An absent or null id produces a
        // DeleteMoment with a null id instead of an error.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        return DeletemomentMutation.DeleteMoment(_id)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeletemomentMutation.DeleteMoment) {
        writer.name("id")
        // NullableStringAdapter writes JSON null when id is null.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES = listOf("id")
}
