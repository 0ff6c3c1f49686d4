/*
 * Converts the result object of the PIN authorisation mutation to and from JSON: a string
 * reference, two integer ids and a success flag. fromJson fills the locals in whatever order the
 * keys arrive, and toJson writes them in RESPONSE_NAMES order. The caller supplies the object
 * braces, for example via obj().
 */
package app.graphql.adapter

import app.graphql.PinAuthorisationMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OperationResultAdapter2 : Adapter<PinAuthorisationMutation.PinAuthorisation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinAuthorisationMutation.PinAuthorisation {
        var operationReference: String? = null
        var id: Int? = null
        var userId: Int? = null
        var success: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> operationReference = StringAdapter.fromJson(reader, customScalarAdapters)
                // id and userId are read with the non-null IntAdapter, unlike the nullable readers
                // used elsewhere in this package, so both count as required.
                1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> userId = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All four fields are forced with !!. A response lacking any one of them, for example one
        // without success, fails here instead of yielding a partial result.
        return PinAuthorisationMutation.PinAuthorisation(
            operationReference = operationReference!!,
            id = id!!,
            userId = userId!!,
            success = success!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinAuthorisationMutation.PinAuthorisation) {
        writer.name("operationReference")
        StringAdapter.toJson(writer, customScalarAdapters, value.operationReference)
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("userId")
        IntAdapter.toJson(writer, customScalarAdapters, value.userId)
        writer.name("success")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "operationReference",
        "id",
        "userId",
        "success",
    )
}
