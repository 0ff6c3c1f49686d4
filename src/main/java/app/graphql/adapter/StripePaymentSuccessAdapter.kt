/*
 * Converts the top-level Data of the payment-success mutation between JSON and Kotlin. Its single
 * stripePaymentSuccess field is delegated to MutationResultAdapter, wrapped as a nullable object.
 */
package app.graphql.adapter

import app.graphql.StripePaymentSuccessMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Adapt between Data from JSON and kotlin Data type
 * 
 */

object StripePaymentSuccessAdapter :
    Adapter<StripePaymentSuccessMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf("stripePaymentSuccess")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StripePaymentSuccessMutation.Data {
    var stripePaymentSuccess: StripePaymentSuccessMutation.StripePaymentSuccess? = null
    // The labelled break exits the while loop as soon as selectName returns an index outside the
    // one-entry list.
    loop@ while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // nullable() lets a JSON null through as null, while any non-null value must be an object
        // for obj() to read.
        0 -> stripePaymentSuccess =
            MutationResultAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    // No field is required, so an empty object still yields Data with a null
    // result.
    return StripePaymentSuccessMutation.Data(
      stripePaymentSuccess = stripePaymentSuccess
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StripePaymentSuccessMutation.Data,
  ) {
    writer.name("stripePaymentSuccess")
    // On output, a null result is written as an explicit JSON null under the key rather than being
    // omitted.
    MutationResultAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.stripePaymentSuccess)
  }
}
