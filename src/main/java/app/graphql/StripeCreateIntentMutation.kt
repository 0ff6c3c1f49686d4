package app.graphql

import json.JsonWriter
import app.graphql.adapter.CreateIntentDataAdapter
import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.i
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.r_2
import com.apollographql.apollo3.api.s_2

/**
 * paymentMethodType defaults to "card", but it is always written out, so the server never sees it
 * missing.
 */
data class StripeCreateIntentMutation(
  val amount: Double,
  val currency: String,
  val paymentMethodType: String = "card"
) : p_2<StripeCreateIntentMutation.Data> {

  data class Data(
    val stripeCreateIntent: StripeCreateIntent?
  ) : s_2.a_2

  data class StripeCreateIntent(
    val clientSecret: String?
  )

  override fun name(): String = "StripeCreateIntent"

  /**
   * Hash of the document in b(); keep the two in step.
   */
  override fun id(): String = "e04e98b8dda9db62c34f51284f73bdc81e0a617ea13ed8b2ba66492cdcd55f50"

  override fun b(): String =
      "mutation StripeCreateIntent(${'$'}amount: Float!, ${'$'}currency: String!, ${'$'}paymentMethodType: String!) { stripeCreateIntent(amount: ${'$'}amount, currency: ${'$'}currency, paymentMethodType: ${'$'}paymentMethodType) { clientSecret } }"

  override fun a(): r_2 = b_2.c(CreateIntentDataAdapter)

  /**
   * amount is a Double sent as GraphQL Float, for example 9.99; no rounding or conversion to minor
   * units is done here.
   */
  override fun c(writer: JsonWriter, customScalarAdapters: i) {
    writer.name("amount")
    b_2.c.w(writer, customScalarAdapters, amount)

      writer.name("currency")
    b_2.a.w(writer, customScalarAdapters, currency)

    writer.name("paymentMethodType")
    b_2.a.w(writer, customScalarAdapters, paymentMethodType)
  }

}
