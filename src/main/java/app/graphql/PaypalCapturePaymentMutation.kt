/*
 * Describes the PaypalCapturePayment GraphQL mutation for Apollo Kotlin. It carries one orderId
 * variable, which serializeVariables writes under the name the document declares. The response,
 * read through PaypalCapturePaymentAdapter, is an optional paypalCapturePayment object with a
 * nullable id and status.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.PaypalCapturePaymentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class PaypalCapturePaymentMutation(
     val orderId: String
) : com.apollographql.apollo3.api.Mutation<PaypalCapturePaymentMutation.Data> {

    /**
     * A null paypalCapturePayment means the response held no object for that field; callers must
     * check it, and the nullable id and status, before use.
     */
    data class Data(  val paypalCapturePayment: PaypalCapturePayment? ) : com.apollographql.apollo3.api.Mutation.Data

    data class PaypalCapturePayment(   val id: String?,
                                       val status: String? )

    /**
     * Equality and the hash depend only on orderId, so two mutations for the same order are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaypalCapturePaymentMutation) return false
        if (orderId != other.orderId) return false

        return true
    }

    override fun hashCode(): Int {
        return orderId.hashCode()
    }

    override fun toString(): String {
        return "PaypalCapturePaymentMutation(orderId=$orderId)"
    }

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

    /**
     * The identifier is a fixed constant and does not vary with orderId.
     */
    override fun id(): String {
        return "5db464cc1f5d913f8246c7b4e87cb5fe80301a0a8914a7ba445e88854f09ff88"
    }

    override fun name(): String {
        return "PaypalCapturePayment"
    }

    // Adapter that reads the response data
    override fun adapter(): Adapter<Data> = PaypalCapturePaymentAdapter.obj()

    // GraphQL document of the operation
    override fun document(): String = "mutation PaypalCapturePayment(${'$'}orderId: String!) { paypalCapturePayment(orderId: ${'$'}orderId) { id status } }"

    // Writes the operation variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) {
        // The key must match the orderId variable name in document(); StringAdapter writes the
        // value as a JSON string.
        writer.name("orderId")
        StringAdapter.toJson(writer, customScalarAdapters, orderId)
    }
}
