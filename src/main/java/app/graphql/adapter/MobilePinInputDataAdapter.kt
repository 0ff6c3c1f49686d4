/*
 * Maps the top-level data of MobilePinInputMutation to and from JSON. Its one optional field,
 * mobilePinInput, is delegated to OperationResultAdapter.
 */
package app.graphql.adapter

import app.graphql.MobilePinInputMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("EnumEntryName", "REDUNDANT_ELSE_IN_WHEN", "UNCHECKED_CAST", "SENSELESS_COMPARISON")
object MobilePinInputDataAdapter : Adapter<MobilePinInputMutation.Data> {
  val responseNames  = listOf<String>(
    "mobilePinInput"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobilePinInputMutation.Data {
    var mobilePinInput: MobilePinInputMutation.MobilePinInput? = null
    while(true) {
      when (reader.selectName(responseNames)) {
        // The wrapper chain makes OperationResultAdapter handle a whole JSON object and lets null
        // through. No !! follows, so an absent key also yields a Data with mobilePinInput set to
        // null.
        0 -> mobilePinInput = OperationResultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MobilePinInputMutation.Data(
      mobilePinInput = mobilePinInput
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MobilePinInputMutation.Data
  ) {
    writer.name("mobilePinInput")
    // Mirrors fromJson with the same chain and writes null as JSON null.
    OperationResultAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.mobilePinInput)
  }
}
