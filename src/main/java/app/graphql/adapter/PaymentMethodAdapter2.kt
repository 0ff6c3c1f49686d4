/*
 * Converts one entry of the payment methods query, a method string and whether it is allowed, to
 * and from JSON.
 */
package app.graphql.adapter

import app.graphql.GetPaymentMethodsQuery.PaymentMethodItem
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PaymentMethodAdapter2: Adapter<PaymentMethodItem> {
    val FIELD_NAMES = listOf("paymentMethod", "isAllowed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentMethodItem {
        var _paymentMethod: String? = null
        var _isAllowed: Boolean? = null

        // The loop keeps reading until selectName gives an index other than 0 or 1, which means no
        // listed field remains. Both locals are then required by !!.
        while(true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _paymentMethod = StringAdapter.fromJson(reader, customScalarAdapters)
                // For example, {"isAllowed":false,"paymentMethod":"card"} decodes to
                // PaymentMethodItem("card", false). Dropping either key makes the return throw
                // NullPointerException.
                1 -> _isAllowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else ->
                    return PaymentMethodItem(
                        paymentMethod = _paymentMethod!!,
                        isAllowed = _isAllowed!!)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                        value: PaymentMethodItem) {
        writer.name("paymentMethod")
        StringAdapter.toJson(writer, customScalarAdapters, value.paymentMethod)

        writer.name("isAllowed")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowed)
    }
}
