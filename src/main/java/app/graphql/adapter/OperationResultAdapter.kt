/*
 * Reads and writes the MobilePinInput result of MobilePinInputMutation, a flat object with a
 * string operationReference, an integer id and a boolean success. fromJson collects the fields in
 * any order into nullable locals and then requires all three, and toJson writes them back in
 * RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.graphql.MobilePinInputMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OperationResultAdapter : Adapter<MobilePinInputMutation.MobilePinInput> {
    val RESPONSE_NAMES = listOf("operationReference", "id", "success")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobilePinInputMutation.MobilePinInput {
        var operationReference: String? = null
        var id: Int? = null
        var success: Boolean? = null
        // Fields may arrive in any order. For example,
        // {"success":true,"id":7,"operationReference":"r"} yields indices 2, 1 and 0 before the
        // loop ends, and a repeated name overwrites the earlier value.
        while (true) when (reader.selectName(RESPONSE_NAMES)) {
            0 -> operationReference = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
            2 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
            else -> break
        }
        // Each !! throws NullPointerException if its name never appeared, so a partial object
        // fails here instead of producing a half-filled result.
        return MobilePinInputMutation.MobilePinInput(
            operationReference = operationReference!!,
            id = id!!,
            success = success!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobilePinInputMutation.MobilePinInput) {
        writer.name("operationReference")
        StringAdapter.toJson(writer, customScalarAdapters, value.operationReference)
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("success")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}
