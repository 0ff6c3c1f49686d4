package app.graphql.adapter

import a8.e_2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.json.JsonReader
import m4.FieldWriter
import app.graphql.ChargePaymentMutation

@Suppress("EnumEntryName", "REDUNDANT_ELSE_IN_WHEN", "UNCHECKED_CAST", "SENSELESS_COMPARISON")
object ChargingResultAdapter : Adapter<ChargePaymentMutation.ChargePayment> {
  /**
   * chargingToken, id and success are indexes 0, 1 and 2 in the when below.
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
        0 -> chargingToken = b_2.a.fromJson(reader, customScalarAdapters)
        1 -> id = b_2.b.fromJson(reader, customScalarAdapters)
        2 -> success = b_2.d.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All three fields are required; a missing one throws on the !! here.
    return ChargePaymentMutation.ChargePayment(
      chargingToken = chargingToken!!,
      id = id!!,
      success = success!!
    )
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: CustomScalarAdapters,
    value: ChargePaymentMutation.ChargePayment
  ) {
    writer.G1("chargingToken")
    b_2.a.toJson(writer, customScalarAdapters, value.chargingToken)
    // The id value and the "success" name are both written by the next call, so only the success
    // value follows it.
    writer.G1("id")
    // writes the id, then the name of the following "success" field
    FieldWriter.writeThenName(value.id, b_2.b, writer, customScalarAdapters, "success")
    b_2.d.toJson(writer, customScalarAdapters, value.success)
  }
}
