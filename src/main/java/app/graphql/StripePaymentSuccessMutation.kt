/*
 * Defines a GraphQL mutation that sends a payment intent id and a status to the server and reads
 * back a success flag and a message. The two constructor values are the only variables.
 * serializeVariables writes them in order, and StripePaymentSuccessAdapter parses the reply into
 * Data and StripePaymentSuccess. equals, hashCode and toString are written by hand over the same
 * two fields, so two mutations with equal values compare as equal.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.StripePaymentSuccessAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class StripePaymentSuccessMutation(
    private val intentId: String,
    private val status: String
) : Mutation<StripePaymentSuccessMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

    override fun id(): String {
        return "3dd29da0ee14d72585ba16126917d4eec86d228d4b4d8f4d1b6d34eb3ca91d48"
    }

    override fun name(): String {
        return "StripePaymentSuccess"
    }

    override fun document(): String {
        // The escaped dollar signs keep $intentId and $status literal, and these names must match
        // the keys written in serializeVariables.
        return "mutation StripePaymentSuccess(\$intentId: String!, \$status: String!) { stripePaymentSuccess(intentId: \$intentId, status: \$status) { success message } }"
    }

    override fun adapter(): Adapter<Data> {
        return StripePaymentSuccessAdapter.obj()
    }

    /**
     * Each variable is written as a name followed by its string value: intentId first, then
     * status.
     */
    override fun serializeVariables(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        jsonWriter.name("intentId")
        StringAdapter.toJson(jsonWriter, customScalarAdapters, intentId)
        jsonWriter.name("status")
        StringAdapter.toJson(jsonWriter, customScalarAdapters, status)
    }

    override fun toString(): String {
        return "StripePaymentSuccessMutation(intentId=$intentId, status=$status)"
    }

    /**
     * The hash combines both fields; for example, intentId "a" (hash 97) and status "b" (hash 98)
     * give 31 * 97 + 98 = 3105.
     */
    override fun hashCode(): Int {
        var result = intentId.hashCode()
        result = 31 * result + status.hashCode()
        return result
    }

    /**
     * There is no identity shortcut, so comparing an instance with itself still compares both
     * fields.
     */
    override fun equals(other: Any?): Boolean {
        if (other === null || other !is StripePaymentSuccessMutation) return false
        if (intentId != other.intentId) return false
        if (status != other.status) return false
        return true
    }

    data class Data(
        val stripePaymentSuccess: StripePaymentSuccess?
    ) : Mutation.Data

    /**
     * Both fields are nullable, so a caller has to handle a missing success flag as well as an
     * explicit false.
     */
    data class StripePaymentSuccess(
        val success: Boolean?,
        val message: String?
    )
}
