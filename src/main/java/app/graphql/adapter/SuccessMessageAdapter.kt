package app.graphql.adapter

import app.graphql.UpdateMomentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import json.JsonWriter

/**
 * Maps the success/message pair into UpdateMomentMutation.UpdateMoment; both fields are optional.
 */
object SuccessMessageAdapter : Adapter<UpdateMomentMutation.UpdateMoment> {
  /**
   * Index order here must match the when branches below: 0 is success, 1 is message.
   */
  val RESPONSE_NAMES = listOf("success", "message")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateMomentMutation.UpdateMoment {
    var success: Boolean? = null
    var message: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> success = Adapters.NullableBooleanAdapter.fromJson(reader,
            customScalarAdapters)
        1 -> message = Adapters.NullableStringAdapter.fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // No field is required, so an empty object still yields an UpdateMoment with both values null.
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
    // Keys are written in a fixed order, with nulls emitted explicitly rather than omitted.
    writer.name("success")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    writer.name("message")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
