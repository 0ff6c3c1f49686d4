/*
 * Describes one GraphQL mutation for the Apollo runtime. The constructor holds the three
 * variables, and serializeVariables writes them as JSON. document() supplies the query text that
 * names those variables, and adapter() turns the reply into Data. Callers only build an instance
 * and hand it over; the runtime calls these members.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.ChargePaymentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * If a caller leaves description out, the default text is sent, because the document declares that
 * variable as a non-null String.
 */
data class ChargePaymentMutation(
  val amount: Double,
  val chargingToken: String,
  val description: String = "You bought coins from Nimbus app"
) : Mutation<ChargePaymentMutation.Data> {

  /**
   * chargePayment is nullable, so a reply whose field is null still parses, and callers must check
   * it before reading id or success.
   */
  data class Data(
    val chargePayment: ChargePayment?
  ) : Mutation.Data

  data class ChargePayment(
    val chargingToken: String,
    val id: Int,
    val success: Boolean
  )

  override fun name(): String = "ChargePayment"

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

  override fun id(): String = "dbb416b1b555fa76b3bb0d7d9dd0dac7dbb83f7fec45bc3a1259535cab6e1f8a"

  override fun document(): String =
      "mutation ChargePayment(${'$'}amount: Float!, ${'$'}chargingToken: String!, ${'$'}description: String!) { chargePayment(amount: ${'$'}amount, chargingToken: ${'$'}chargingToken, description: ${'$'}description) { chargingToken id success } }"

  override fun adapter(): Adapter<Data> = ChargePaymentAdapter.obj()

  /**
   * Each key written here must match a dollar variable in document(). amount goes out as a JSON
   * number through DoubleAdapter, and the two strings follow.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("amount")
    DoubleAdapter.toJson(writer, customScalarAdapters, amount)

    writer.name("chargingToken")
    StringAdapter.toJson(writer, customScalarAdapters, chargingToken)

    writer.name("description")
    StringAdapter.toJson(writer, customScalarAdapters, description)
  }

}
