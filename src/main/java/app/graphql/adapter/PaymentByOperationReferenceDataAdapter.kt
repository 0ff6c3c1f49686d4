/*
 * Maps the top-level data of PaymentByOperationReferenceQuery to and from JSON. Its one optional
 * field is an object that PaymentAuthorisationAdapter reads and writes.
 */
package app.graphql.adapter

import app.graphql.PaymentByOperationReferenceQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("EnumEntryName", "REDUNDANT_ELSE_IN_WHEN", "UNCHECKED_CAST", "SENSELESS_COMPARISON")
object PaymentByOperationReferenceDataAdapter : Adapter<PaymentByOperationReferenceQuery.Data> {
  val responseNames  = listOf<String>(
    "paymentByOperationReference"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentByOperationReferenceQuery.Data {
    var paymentByOperationReference: PaymentByOperationReferenceQuery.PaymentByOperationReference? = null
    // Keys not in responseNames set nothing. The loop ends through the else branch once selectName
    // returns no index from responseNames.
    while(true) {
      when (reader.selectName(responseNames)) {
        // obj() hands the nested JSON object to PaymentAuthorisationAdapter, and nullable() allows
        // JSON null. The field stays null when the key is absent.
        0 -> paymentByOperationReference = PaymentAuthorisationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PaymentByOperationReferenceQuery.Data(
      paymentByOperationReference = paymentByOperationReference
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PaymentByOperationReferenceQuery.Data
  ) {
    writer.name("paymentByOperationReference")
    PaymentAuthorisationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.paymentByOperationReference)
  }
}
