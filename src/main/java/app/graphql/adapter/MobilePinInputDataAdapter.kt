package app.graphql.adapter

import a8.e_2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.json.JsonReader
import app.graphql.MobilePinInputMutation

@Suppress("EnumEntryName", "REDUNDANT_ELSE_IN_WHEN", "UNCHECKED_CAST", "SENSELESS_COMPARISON")
object MobilePinInputDataAdapter : Adapter<MobilePinInputMutation.MobilePinData> {
  val responseNames  = listOf<String>(
    "mobilePinInput"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobilePinInputMutation.MobilePinData {
    var mobilePinInput: MobilePinInputMutation.MobilePinInput? = null
    while(true) {
      when (reader.selectName(responseNames)) {
        // The field may be null; when present it is read by OperationResultAdapter.
        0 -> mobilePinInput = b_2.b(b_2.c(OperationResultAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Left null when the field is absent, so callers must handle a null mobilePinInput.
    return MobilePinInputMutation.MobilePinData(
      mobilePinInput = mobilePinInput
    )
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: CustomScalarAdapters,
    value: MobilePinInputMutation.MobilePinData
  ) {
    writer.G1("mobilePinInput")
    // Same adapter chain as fromJson, so a null value writes back as null.
    b_2.b(b_2.c(OperationResultAdapter)).toJson(writer, customScalarAdapters, value.mobilePinInput)
  }
}
