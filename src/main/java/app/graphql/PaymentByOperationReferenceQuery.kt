/*
 * Defines a GraphQL query that looks up a payment by its operation reference and returns its id,
 * charging token, authorisation state, reference and billing identity. The operationReference
 * property is written as the single variable, and adapter() decodes the response into Data, where
 * the payment itself may be null.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.PaymentByOperationReferenceDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class PaymentByOperationReferenceQuery(val operationReference: String) : Query<PaymentByOperationReferenceQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

    override fun id(): String = "c731ba847fbc52f19b39f416a94b5d95aad8936ccca4e755cf0e6fa62e304301"
    override fun name(): String = "PaymentByOperationReference"
    override fun document(): String = "query PaymentByOperationReference(\$operationReference: String!) { paymentByOperationReference(operationReference: \$operationReference) { id chargingToken authorisationState operationReference billingIdentity } }"

    data class Data(val paymentByOperationReference: PaymentByOperationReference?) : Query.Data
    /**
     * Every field is a non-nullable String, authorisationState included, so state checks compare
     * text and the adapter must provide each value when the payment is present.
     */
    data class PaymentByOperationReference(
        val id: String,
        val chargingToken: String,
        val authorisationState: String,
        val operationReference: String,
        val billingIdentity: String
    )

    override fun adapter(): Adapter<Data> = PaymentByOperationReferenceDataAdapter.obj()
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        /**
         * This key must match the $operationReference name in document().
         */
        writer.name("operationReference")
        StringAdapter.toJson(writer, customScalarAdapters, this.operationReference)
    }
}
