/*
 * Converts the capture-payment mutation result to
 * PaypalCapturePaymentMutation.PaypalCapturePayment, whose id and status are nullable strings.
 * Neither field is forced with !!, so fromJson accepts an empty object and returns both as null.
 * toJson always emits both names and writes JSON null for any absent value.
 */
package app.graphql.adapter

import app.graphql.PaypalCapturePaymentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StatusAdapter : Adapter<PaypalCapturePaymentMutation.PaypalCapturePayment> {
    /**
     * Position 0 is "id" and position 1 is "status", matching the when branches in fromJson.
     */
    val RESPONSE_NAMES = listOf("id", "status")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PaypalCapturePaymentMutation.PaypalCapturePayment {
        var id: String? = null
        var status: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // status is passed through as raw text, and no check against a set of allowed
                // values happens here.
                1 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // For example, {"id":"a1"} gives id "a1" and status null.
        return PaypalCapturePaymentMutation.PaypalCapturePayment(
            id, status
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PaypalCapturePaymentMutation.PaypalCapturePayment
    ) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("status")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
    }
}
