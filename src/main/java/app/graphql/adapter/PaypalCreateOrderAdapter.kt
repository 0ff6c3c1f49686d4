/*
 * Reads and writes PaypalCreateOrderMutation.Data, whose only field, paypalCreateOrder, is a
 * nullable object handled by IdStatusAdapter. obj() opens and closes that nested object around
 * IdStatusAdapter. nullable() turns a JSON null into null, and a missing key leaves the local at
 * its initial null.
 */
package app.graphql.adapter

import app.graphql.PaypalCreateOrderMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PaypalCreateOrderAdapter : Adapter<PaypalCreateOrderMutation.Data> {

    val RESPONSE_NAMES = listOf("paypalCreateOrder")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaypalCreateOrderMutation.Data {
        var paypalCreateOrder: PaypalCreateOrderMutation.PaypalCreateOrderPayload? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // No !! is applied to this value, so Data is built even when the payload is null
                // or absent.
                0 -> paypalCreateOrder = IdStatusAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return PaypalCreateOrderMutation.Data(
            paypalCreateOrder = paypalCreateOrder
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaypalCreateOrderMutation.Data) {
        writer.name("paypalCreateOrder")
        IdStatusAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.paypalCreateOrder)
    }
}
