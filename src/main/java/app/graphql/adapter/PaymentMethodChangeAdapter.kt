/*
 * Converts the top-level data of OnPaymentMethodChangeSubscription between JSON and
 * OnPaymentMethodChangeData, handing the nested onPaymentMethodChange object to
 * PaymentMethodAdapter. The loop runs until selectName returns an index outside RESPONSE_NAMES.
 * The field stays null if its key never arrives.
 */
package app.graphql.adapter

import app.graphql.OnPaymentMethodChangeSubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PaymentMethodChangeAdapter : Adapter<OnPaymentMethodChangeSubscription.OnPaymentMethodChangeData> {
    val RESPONSE_NAMES: List<String> = listOf("onPaymentMethodChange")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnPaymentMethodChangeSubscription.OnPaymentMethodChangeData {
      var _onPaymentMethodChange: OnPaymentMethodChangeSubscription.PaymentMethodChange? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps PaymentMethodAdapter so that the nested JSON object is opened and closed
          // around it. nullable() lets a JSON null become a null field instead of reaching
          // PaymentMethodAdapter.
          0 -> _onPaymentMethodChange = PaymentMethodAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnPaymentMethodChangeSubscription.OnPaymentMethodChangeData(
        onPaymentMethodChange = _onPaymentMethodChange
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnPaymentMethodChangeSubscription.OnPaymentMethodChangeData) {
      writer.name("onPaymentMethodChange")
      // The key is written even for a null value, so the output shape does not depend on whether a
      // payment method is present.
      PaymentMethodAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.onPaymentMethodChange)
    }
  }
