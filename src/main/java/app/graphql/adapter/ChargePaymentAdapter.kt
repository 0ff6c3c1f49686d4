/*
 * Maps the ChargePaymentMutation result to and from JSON. Its single optional field,
 * chargePayment, is handed to ChargingResultAdapter, which is wrapped by obj() for the object and
 * by nullable() for JSON null.
 */
package app.graphql.adapter

import app.graphql.ChargePaymentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ChargePaymentAdapter : Adapter<ChargePaymentMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChargePaymentMutation.Data {
        var chargePayment: ChargePaymentMutation.ChargePayment? = null
        while (true) {
            // Index 0 is "chargePayment", the only entry of RESPONSE_NAMES. If that key never
            // appears, chargePayment stays null and Data is still built.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> chargePayment = ChargingResultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ChargePaymentMutation.Data(
            chargePayment = chargePayment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChargePaymentMutation.Data) {
        // Only the name and value pair is written here; the braces around it must already be open
        // on the writer.
        writer.name("chargePayment")
        ChargingResultAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.chargePayment)
    }

    val RESPONSE_NAMES = listOf("chargePayment")
}
