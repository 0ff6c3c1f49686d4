package app.graphql.adapter

import a8.e_2
import app.graphql.DeleteMomentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader

/**
 * Adapter for the delete-moment result, which carries only an optional id.
 */
object IdAdapter2 : Adapter<DeleteMomentMutation.DeleteMomentResult> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteMomentMutation.DeleteMomentResult {
        var _id: String? = null
        // 0 means the one known name matched. Anything else ends the loop, so a missing key yields
        // a null id.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        return DeleteMomentMutation.DeleteMomentResult(_id)
    }

    override fun toJson(writer: e_2, customScalarAdapters: CustomScalarAdapters, value: DeleteMomentMutation.DeleteMomentResult) {
        writer.G1("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    /**
     * "id" must stay at position 0 for the loop test to work.
     */
    val RESPONSE_NAMES = listOf("id")
}
