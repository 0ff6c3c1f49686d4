/*
 * Maps the payment-methods query data to and from JSON as one nullable list under the key
 * getPaymentMethods. PaymentMethodAdapter2 handles each element.
 */
package app.graphql.adapter

import app.graphql.GetPaymentMethodsQuery
import app.graphql.GetPaymentMethodsQuery.GetPaymentMethodsData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GetPaymentMethodsAdapter : Adapter<GetPaymentMethodsData> {
  val RESPONSE_NAMES: List<String> = listOf(
    "getPaymentMethods"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentMethodsData {
    var items: List<GetPaymentMethodsQuery.PaymentMethodItem?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The chain reads inside out. obj reads each element object, the inner nullable allows
        // null elements, list reads the array, and the outer nullable allows the whole value to be
        // null. So both [null, {...}] and null are accepted.
        0 -> items = PaymentMethodAdapter2.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetPaymentMethodsData(
    	items = items
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetPaymentMethodsData
  ) {
    writer.name("getPaymentMethods")
    PaymentMethodAdapter2.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
  }
}
