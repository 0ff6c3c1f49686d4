/*
 * Describes the GetPaymentMethods query for Apollo. It has no variables, and each returned entry
 * pairs a payment method name with whether that method is allowed. equals and hashCode depend only
 * on the class.
 */
package app.graphql

import app.graphql.adapter.GetPaymentMethodsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for the payment methods and whether each is allowed.
 */
class GetPaymentMethodsQuery : Query<GetPaymentMethodsQuery.GetPaymentMethodsData> {
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

  override fun id(): String = "d4016021cf2981155324bd9dbf0eaeb8b3d2c46c5b918dd9ebb790e4eefc72bb"

  override fun name(): String = "GetPaymentMethods"

  override fun document(): String =
      "query GetPaymentMethods { getPaymentMethods { paymentMethod isAllowed } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}

  override fun adapter(): Adapter<GetPaymentMethodsData> = GetPaymentMethodsAdapter.obj()

  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * items holds the list this query returns. Both the list and its entries may be null and need
   * checking before use.
   */
  data class GetPaymentMethodsData(
    val items: List<PaymentMethodItem?>?,
  ) : Query.Data

  /**
   * Unlike PaymentMethodChange in the subscription, both fields here are non-null.
   */
  data class PaymentMethodItem(
    val paymentMethod: String,
    val isAllowed: Boolean,
  )
}
