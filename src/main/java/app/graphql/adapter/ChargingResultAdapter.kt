/*
 * Converts the chargePayment result of ChargePaymentMutation between JSON and ChargePayment.
 * fromJson accepts the keys in any order and matches each one by its index in responseNames. It
 * builds the value once selectName yields no matching index. toJson writes all three fields back
 * in a fixed order. Every field is required.
 */
package app.graphql.adapter

import app.graphql.ChargePaymentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("EnumEntryName", "REDUNDANT_ELSE_IN_WHEN", "UNCHECKED_CAST", "SENSELESS_COMPARISON")
object ChargingResultAdapter : Adapter<ChargePaymentMutation.ChargePayment> {
  /**
   * Positions here must match the when branches in fromJson: index 0 is chargingToken, 1 is id and
   * 2 is success.
   */
  val responseNames  = listOf<String>(
    "chargingToken",
    "id",
    "success"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChargePaymentMutation.ChargePayment {
    var chargingToken: String? = null
    var id: Int? = null
    var success: Boolean? = null
    while(true) {
      when (reader.selectName(responseNames)) {
        0 -> chargingToken = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each !! throws a NullPointerException if its key never appeared, and a key seen twice keeps
    // its last value.
    return ChargePaymentMutation.ChargePayment(
      chargingToken = chargingToken!!,
      id = id!!,
      success = success!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChargePaymentMutation.ChargePayment
  ) {
    // Writes only name/value pairs, so the enclosing JSON object must already be open on writer.
    writer.name("chargingToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.chargingToken)
    writer.name("id")
    // writes the id, then the name of the following "success" field
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("success")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
  }
}
