/*
 * Asks the server to create a payment intent for an amount and a currency, and reads back only its
 * client secret. serializeVariables turns the constructor values into variables, and document()
 * passes them to stripeCreateIntent. adapter() parses the reply into Data.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.CreateIntentDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * If paymentMethodType is left unset, it goes out as "card", because the document requires a
 * non-null value.
 */
data class StripeCreateIntentMutation(
  val amount: Double,
  val currency: String,
  val paymentMethodType: String = "card"
) : Mutation<StripeCreateIntentMutation.Data> {

  data class Data(
    val stripeCreateIntent: StripeCreateIntent?
  ) : Mutation.Data

  /**
   * Both stripeCreateIntent and clientSecret are nullable, so a reply without a secret parses
   * without error, and callers must check for it before use.
   */
  data class StripeCreateIntent(
    val clientSecret: String?
  )

  override fun name(): String = "StripeCreateIntent"

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

  override fun id(): String = "e04e98b8dda9db62c34f51284f73bdc81e0a617ea13ed8b2ba66492cdcd55f50"

  override fun document(): String =
      "mutation StripeCreateIntent(${'$'}amount: Float!, ${'$'}currency: String!, ${'$'}paymentMethodType: String!) { stripeCreateIntent(amount: ${'$'}amount, currency: ${'$'}currency, paymentMethodType: ${'$'}paymentMethodType) { clientSecret } }"

  override fun adapter(): Adapter<Data> = CreateIntentDataAdapter.obj()

  /**
   * amount is written as a JSON number and the two strings follow. Each key must stay equal to its
   * dollar variable name in document().
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("amount")
    DoubleAdapter.toJson(writer, customScalarAdapters, amount)

      writer.name("currency")
    StringAdapter.toJson(writer, customScalarAdapters, currency)

    writer.name("paymentMethodType")
    StringAdapter.toJson(writer, customScalarAdapters, paymentMethodType)
  }

}
