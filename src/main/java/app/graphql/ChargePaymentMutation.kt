package app.graphql

import json.JsonWriter
import app.graphql.adapter.ChargePaymentAdapter
import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.i
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.r_2
import com.apollographql.apollo3.api.s_2

/**
 * The description defaults to a fixed purchase text and is always sent, because the document
 * declares it String!.
 */
data class ChargePaymentMutation(
  val amount: Double,
  val chargingToken: String,
  val description: String = "You bought coins from Nimbus app"
) : p_2<ChargePaymentMutation.Data> {

  data class Data(
    val chargePayment: ChargePayment?
  ) : s_2.a_2

  /**
   * The response echoes chargingToken back, so callers can match it to the token they sent.
   */
  data class ChargePayment(
    val chargingToken: String,
    val id: Int,
    val success: Boolean
  )

  override fun name(): String = "ChargePayment"

  override fun id(): String = "dbb416b1b555fa76b3bb0d7d9dd0dac7dbb83f7fec45bc3a1259535cab6e1f8a"

  override fun b(): String =
      "mutation ChargePayment(${'$'}amount: Float!, ${'$'}chargingToken: String!, ${'$'}description: String!) { chargePayment(amount: ${'$'}amount, chargingToken: ${'$'}chargingToken, description: ${'$'}description) { chargingToken id success } }"

  override fun a(): r_2 = b_2.c(ChargePaymentAdapter)

  /**
   * Field names must match the $amount, $chargingToken and $description variables in b(), or the
   * server rejects the request.
   */
  override fun c(writer: JsonWriter, customScalarAdapters: i) {
    writer.name("amount")
    b_2.c.w(writer, customScalarAdapters, amount)

    writer.name("chargingToken")
    b_2.a.w(writer, customScalarAdapters, chargingToken)

    writer.name("description")
    b_2.a.w(writer, customScalarAdapters, description)
  }

}
