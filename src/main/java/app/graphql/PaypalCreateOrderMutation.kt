/*
 * Describes a GraphQL mutation that creates an order for a given currency and amount and reads
 * back the order's id and status. serializeVariables writes the constructor values as variables,
 * the companion supplies the query text, name and id, and adapter() supplies the parser for the
 * Data result. Equality and hashing use both variables, so two mutations with the same amount and
 * currency compare equal.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class PaypalCreateOrderMutation(
  val currency: String,
  val amount: Double
) : Mutation<PaypalCreateOrderMutation.Data> {

  data class Data(
    val paypalCreateOrder: PaypalCreateOrderPayload?
  ) : Mutation.Data {
    // Printed under the GraphQL type name, not the class name
    override fun toString(): String = "Data(paypalCreateOrder=$paypalCreateOrder)"
  }

  data class PaypalCreateOrderPayload(
    val id: String?,
    val status: String?
  ) {
    // Printed under the GraphQL type name, not the class name
    override fun toString(): String = "PaypalCreateOrder(id=$id, status=$status)"
  }

  override fun adapter(): Adapter<Data> = app.graphql.adapter.PaypalCreateOrderAdapter.obj()

  /**
   * Writes only name and value pairs, so the writer must already be inside an open JSON object;
   * the keys match the $amount and $currency variables declared in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("amount")
    DoubleAdapter.toJson(writer, customScalarAdapters, amount)
    writer.name("currency")
    StringAdapter.toJson(writer, customScalarAdapters, currency)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = Companion.document()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as PaypalCreateOrderMutation

    // compareTo treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==, which keeps
    // equals consistent with the Double hashCode used below.
    if (amount.compareTo(other.amount) != 0) return false
    if (currency != other.currency) return false

    return true
  }

  override fun hashCode(): Int {
    var result = amount.hashCode()
    result = 31 * result + currency.hashCode()
    return result
  }

  override fun toString(): String = "PaypalCreateOrderMutation(amount=$amount, currency=$currency)"

  override fun name(): String = OPERATION_NAME

  companion object {
    const val OPERATION_ID: String =
        "be7d4674d4c6788179dd42dcf841adcca1e2d05f54eaa2345bb2c1e46cc582dc"

    const val OPERATION_NAME: String = "PaypalCreateOrder"

    fun document(): String = "mutation PaypalCreateOrder(\$amount: Float!, \$currency: String!) { paypalCreateOrder(amount: \$amount, currency: \$currency) { id status } }"
  }
}
