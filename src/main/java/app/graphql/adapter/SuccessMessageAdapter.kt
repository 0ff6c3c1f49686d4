/*
 * Converts the result object of UpdateMomentMutation, holding success and message, to UpdateMoment
 * and back. Both fields are optional and neither uses !!, so an empty object {} decodes to
 * UpdateMoment(success = null, message = null) without throwing.
 */
package app.graphql.adapter

import app.graphql.UpdateMomentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SuccessMessageAdapter : Adapter<UpdateMomentMutation.UpdateMoment> {
  /**
   * Each list index equals its when branch number: 0 for success, 1 for message.
   */
  val RESPONSE_NAMES = listOf("success", "message")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateMomentMutation.UpdateMoment {
    var success: Boolean? = null
    var message: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> success = NullableBooleanAdapter.fromJson(reader,
            customScalarAdapters)
        1 -> message = NullableStringAdapter.fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return UpdateMomentMutation.UpdateMoment(
      success = success,
      message = message
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateMomentMutation.UpdateMoment,
  ) {
    // Both keys are always written in list order, as JSON null when the value is null.
    writer.name("success")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    writer.name("message")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
