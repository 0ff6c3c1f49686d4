/*
 * Reads and writes the payment-method change payload of a subscription, where both fields are
 * optional. Nothing is asserted after the loop, so a payload missing either key, or an empty
 * object, still yields a PaymentMethodChange with nulls in those slots.
 */
package app.graphql.adapter

import app.graphql.OnPaymentMethodChangeSubscription.PaymentMethodChange
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PaymentMethodAdapter: Adapter<PaymentMethodChange> {
    val RESPONSE_NAMES = listOf("paymentMethod", "isAllowed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentMethodChange {
        var paymentMethod: String? = null
        var isAllowed: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> paymentMethod = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                // isAllowed is read as a nullable Boolean, so three states reach callers: true,
                // false and null. The null state also covers a missing key.
                1 -> isAllowed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        return PaymentMethodChange(
            paymentMethod,
            isAllowed
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentMethodChange) {
        writer.name("paymentMethod")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.paymentMethod)

        writer.name("isAllowed")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowed)
    }
}
