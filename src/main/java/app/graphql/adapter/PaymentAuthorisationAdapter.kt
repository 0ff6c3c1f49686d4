/*
 * Maps the PaymentByOperationReference object of PaymentByOperationReferenceQuery to and from
 * JSON, and all five of its fields are required strings. fromJson gathers them into nullable
 * locals in whatever order the JSON lists them and then builds the object. toJson emits them in
 * the order of RESPONSE_NAMES.
 */
package app.graphql.adapter

import app.graphql.PaymentByOperationReferenceQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PaymentAuthorisationAdapter : Adapter<PaymentByOperationReferenceQuery.PaymentByOperationReference> {
    /**
     * The position of each name here is the index that selectName returns, so the when branches
     * below depend on this order, and inserting a name in the middle would mean renumbering them.
     */
    val RESPONSE_NAMES = listOf("id", "chargingToken", "authorisationState", "operationReference", "billingIdentity")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentByOperationReferenceQuery.PaymentByOperationReference {
        var id: String? = null
        var chargingToken: String? = null
        var authorisationState: String? = null
        var operationReference: String? = null
        var billingIdentity: String? = null
        // The loop ends at the first result outside 0 to 4. authorisationState is kept as a plain
        // string, with no conversion to any other type.
        while (true) when (reader.selectName(RESPONSE_NAMES)) {
            0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> chargingToken = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> authorisationState = StringAdapter.fromJson(reader, customScalarAdapters)
            3 -> operationReference = StringAdapter.fromJson(reader, customScalarAdapters)
            4 -> billingIdentity = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
        }
        // The arguments are checked in order. A response holding only id and chargingToken passes
        // those two !! checks and then throws NullPointerException at authorisationState, before
        // any object is created.
        return PaymentByOperationReferenceQuery.PaymentByOperationReference(
            id = id!!,
            chargingToken = chargingToken!!,
            authorisationState = authorisationState!!,
            operationReference = operationReference!!,
            billingIdentity = billingIdentity!!
        )
    }

    /**
     * Names and values are written without beginObject or endObject, leaving the surrounding
     * object to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentByOperationReferenceQuery.PaymentByOperationReference) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("chargingToken")
        StringAdapter.toJson(writer, customScalarAdapters, value.chargingToken)
        writer.name("authorisationState")
        StringAdapter.toJson(writer, customScalarAdapters, value.authorisationState)
        writer.name("operationReference")
        StringAdapter.toJson(writer, customScalarAdapters, value.operationReference)
        writer.name("billingIdentity")
        StringAdapter.toJson(writer, customScalarAdapters, value.billingIdentity)
    }
}
