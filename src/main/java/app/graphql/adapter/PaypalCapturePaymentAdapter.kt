/*
 * Reads and writes the Data of PaypalCapturePaymentMutation, whose one field,
 * paypalCapturePayment, is a nullable object handled by StatusAdapter. A missing key and an
 * explicit JSON null both give a Data whose field is null. toJson writes the key in either case,
 * with null as its value when the field is null.
 */
package app.graphql.adapter

import app.graphql.PaypalCapturePaymentMutation
import app.graphql.PaypalCapturePaymentMutation.PaypalCapturePayment
import app.graphql.PaypalCapturePaymentMutation.Data
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PaypalCapturePaymentAdapter : Adapter<Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var paypalCapturePayment: PaypalCapturePaymentMutation.PaypalCapturePayment? = null
    // The loop keeps reading until selectName returns anything other than 0, which is the index of
    // "paypalCapturePayment" in RESPONSE_NAMES.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> paypalCapturePayment = StatusAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Data(
      paypalCapturePayment = paypalCapturePayment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Data,
  ) {
    writer.name("paypalCapturePayment")
    StatusAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.paypalCapturePayment)
  }

  val RESPONSE_NAMES: List<String> = listOf("paypalCapturePayment")
}
