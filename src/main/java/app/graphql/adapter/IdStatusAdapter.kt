/*
 * Handles the JSON form of the PayPal create-order payload, which holds two optional strings, id
 * and status.
 */
package app.graphql.adapter

import app.graphql.PaypalCreateOrderMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdStatusAdapter : Adapter<PaypalCreateOrderMutation.PaypalCreateOrderPayload> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaypalCreateOrderMutation.PaypalCreateOrderPayload {
        var id: String? = null
        var status: String? = null

        // selectName yields 0 for id and 1 for status, matching RESPONSE_NAMES, and any other
        // result ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Neither field is checked, so a response carrying only status yields a payload whose id
        // is null. The positional arguments must stay in id, status order.
        return PaypalCreateOrderMutation.PaypalCreateOrderPayload(id, status)
    }

    /**
     * Both names are written even when their values are null, which emits explicit JSON nulls.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaypalCreateOrderMutation.PaypalCreateOrderPayload) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("status")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
    }

    val RESPONSE_NAMES = listOf("id", "status")
}
