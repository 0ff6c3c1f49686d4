/*
 * Converts the requestUserPrivatePhotos result of RequestUserPrivatePhotosMutation between JSON
 * and its value, which carries one optional msg string.
 */
package app.graphql.adapter

import app.graphql.RequestUserPrivatePhotosMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("EnumEntryName", "REDUNDANT_ELSE_IN_WHEN", "UNCHECKED_CAST", "SENSELESS_COMPARISON")
object MessageAdapter3 : Adapter<RequestUserPrivatePhotosMutation.RequestUserPrivatePhotos> {
  val responseNames  = listOf<String>(
    "msg"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestUserPrivatePhotosMutation.RequestUserPrivatePhotos {
    var msg: String? = null
    while(true) {
      when (reader.selectName(responseNames)) {
        // NullableStringAdapter maps a JSON null to null. If the key is absent, msg stays null as
        // well, so no field here is required.
        0 -> msg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RequestUserPrivatePhotosMutation.RequestUserPrivatePhotos(
      msg = msg
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RequestUserPrivatePhotosMutation.RequestUserPrivatePhotos
  ) {
    writer.name("msg")
    // A null msg is written as an explicit JSON null, so the msg key is always present in the
    // output.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.msg)
  }
}
