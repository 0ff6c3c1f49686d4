/*
 * Describes the OnPaymentMethodChange subscription for Apollo, where each event carries one
 * payment method and its allowed state. It has no variables, so serializeVariables writes nothing
 * and equality depends on the class alone.
 */
package app.graphql

import app.graphql.adapter.PaymentMethodChangeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Subscription to changes of a payment method's allowed state.
 */
class OnPaymentMethodChangeSubscription : Subscription<OnPaymentMethodChangeSubscription.OnPaymentMethodChangeData> {
  /**
   * The root is typed Subscription rather than Query, matching the operation kind.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Subscription").build()).build()

  override fun id(): String = "d23dee01848aebd4de15271a65793a8770b989cad8cb27f4535a245e6a7e780c"

  override fun name(): String = "OnPaymentMethodChange"

  override fun document(): String =
      "subscription OnPaymentMethodChange { onPaymentMethodChange { paymentMethod isAllowed } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}

  override fun adapter(): Adapter<OnPaymentMethodChangeData> = PaymentMethodChangeAdapter.obj()

  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Both fields are nullable, unlike GetPaymentMethodsQuery.PaymentMethodItem. An event may lack
   * the method name or the flag, so it needs a check before it is merged into a list read from the
   * query.
   */
  data class PaymentMethodChange(
    val paymentMethod: String?,
    val isAllowed: Boolean?,
  )

  data class OnPaymentMethodChangeData(
    val onPaymentMethodChange: PaymentMethodChange?,
  ) : Subscription.Data
}
