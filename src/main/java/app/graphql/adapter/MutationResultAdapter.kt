/*
 * Converts the result of the payment-success mutation between JSON and its success/message object,
 * using the library's nullable Boolean and String adapters. fromJson gathers the two fields in
 * whatever order they arrive and builds the result. toJson writes success and then message.
 * Neither method opens or closes the JSON object.
 */
package app.graphql.adapter

import app.graphql.StripePaymentSuccessMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MutationResultAdapter : Adapter<StripePaymentSuccessMutation.StripePaymentSuccess> {
    val RESPONSE_NAMES = listOf("success", "message")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): StripePaymentSuccessMutation.StripePaymentSuccess {
        var success: Boolean? = null
        var message: String? = null
        // Both fields are optional, and a field that is absent or null leaves its local null. For
        // example, {"message":"ok"} yields success = null and message = "ok".
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return StripePaymentSuccessMutation.StripePaymentSuccess(
            success = success,
            message = message
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StripePaymentSuccessMutation.StripePaymentSuccess
    ) {
        writer.name("success")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}
