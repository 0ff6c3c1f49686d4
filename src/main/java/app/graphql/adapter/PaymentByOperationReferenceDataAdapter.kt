package app.graphql.adapter

import a8.e_2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.json.JsonReader
import app.graphql.PaymentByOperationReferenceQuery

@Suppress("EnumEntryName", "REDUNDANT_ELSE_IN_WHEN", "UNCHECKED_CAST", "SENSELESS_COMPARISON")
object PaymentByOperationReferenceDataAdapter : Adapter<PaymentByOperationReferenceQuery.PaymentByOperationReferenceQueryData> {
  val responseNames  = listOf<String>(
    "paymentByOperationReference"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentByOperationReferenceQuery.PaymentByOperationReferenceQueryData {
    var paymentByOperationReference: PaymentByOperationReferenceQuery.PaymentByOperationReference? = null
    while(true) {
      when (reader.selectName(responseNames)) {
        // The field may be null; when present it is read by PaymentAuthorisationAdapter.
        0 -> paymentByOperationReference = b_2.b(b_2.c(PaymentAuthorisationAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent field leaves paymentByOperationReference null instead of throwing.
    return PaymentByOperationReferenceQuery.PaymentByOperationReferenceQueryData(
      paymentByOperationReference = paymentByOperationReference
    )
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: CustomScalarAdapters,
    value: PaymentByOperationReferenceQuery.PaymentByOperationReferenceQueryData
  ) {
    writer.G1("paymentByOperationReference")
    // Uses the same chain as fromJson, so a null reference is written as null.
    b_2.b(b_2.c(PaymentAuthorisationAdapter)).toJson(writer, customScalarAdapters, value.paymentByOperationReference)
  }
}
