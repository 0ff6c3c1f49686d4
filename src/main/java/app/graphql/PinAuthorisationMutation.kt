/*
 * Sends the pinAuthorisation GraphQL mutation with a mobile number, operator code and user id. The
 * three constructor arguments plus the fixed recurringPayment flag are written as four variables
 * by serializeVariables, matching the four declared in OPERATION_DOCUMENT, and the reply is
 * decoded by the adapter from PinAuthorisationDataAdapter into Data and PinAuthorisation.
 * rootField names Mutation as the root type, unlike the two query classes. equals and hashCode
 * cover all four fields.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.PinAuthorisationDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class PinAuthorisationMutation(
    mobileNumber: kotlin.String,
    operatorCode: kotlin.String,
    userId: kotlin.String
) : Mutation<PinAuthorisationMutation.Data> {

    val mobileNumber: kotlin.String
    val operatorCode: kotlin.String
    // Always sent as false
    val recurringPayment: kotlin.Boolean = false
    val userId: kotlin.String
    init {
        this.mobileNumber = mobileNumber
        this.operatorCode = operatorCode
        this.userId = userId

    }


    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

    override fun id(): String {
        return OPERATION_ID
    }

    @Suppress("UNCHECKED_CAST")
    override fun adapter(): Adapter<Data> = PinAuthorisationDataAdapter.obj()

    /**
     * The order follows the document's declarations; all four are non-null (String! and Boolean!),
     * so none may be skipped.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("mobileNumber")
        StringAdapter.toJson(writer, customScalarAdapters, this.mobileNumber)
        writer.name("operatorCode")
        StringAdapter.toJson(writer, customScalarAdapters, this.operatorCode)
        writer.name("recurringPayment")
        BooleanAdapter.toJson(writer, customScalarAdapters, this.recurringPayment)
        writer.name("userId")
        StringAdapter.toJson(writer, customScalarAdapters, this.userId)
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun name(): String {
        return OPERATION_NAME
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PinAuthorisationMutation) return false
        if (mobileNumber != other.mobileNumber) return false
        if (operatorCode != other.operatorCode) return false
        if (recurringPayment != other.recurringPayment) return false
        if (userId != other.userId) return false
        return true
    }

    override fun hashCode(): Int {
        // Worked example: mobileNumber "a" (97), operatorCode "b" (98), false (1237) and userId
        // "c" (99) give 97*31+98 = 3105, then 3105*31+1237 = 97492, then 97492*31+99 = 3022351.
        var result = mobileNumber.hashCode()
        result = result * 31 + operatorCode.hashCode()
        result = result * 31 + recurringPayment.hashCode()
        result = result * 31 + userId.hashCode()
        return result
    }

    override fun toString(): String {
        return "PinAuthorisationMutation(mobileNumber=$mobileNumber, operatorCode=$operatorCode, recurringPayment=$recurringPayment, userId=$userId)"
    }

    data class Data(
        val pinAuthorisation: PinAuthorisation?
    ) : Mutation.Data {

    }

    /**
     * userId is sent as a String but read back here as an Int. Every field is non-null, while
     * Data.pinAuthorisation may be null, so callers check for null before reading success.
     */
    data class PinAuthorisation(
        val operationReference: kotlin.String,
        val id: kotlin.Int,
        val userId: kotlin.Int,
        val success: kotlin.Boolean
    )

    companion object {
        const val OPERATION_ID: String = "fe5e01d26bc9657d3390911f42a29a3ff1b49021bf20bc02526100d193cc5bec"
        val OPERATION_DOCUMENT: kotlin.String = "mutation PinAuthorisation(${'$'}mobileNumber: String!, ${'$'}operatorCode: String!, ${'$'}recurringPayment: Boolean!, ${'$'}userId: String!) { pinAuthorisation(mobileNumber: ${'$'}mobileNumber, operatorCode: ${'$'}operatorCode, recurringPayment: ${'$'}recurringPayment, userId: ${'$'}userId) { operationReference id userId success } }"
        val OPERATION_NAME: kotlin.String = "PinAuthorisation"
    }
}
