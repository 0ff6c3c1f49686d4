/*
 * Reads and writes the result of CancelPrivatePhotoRequestMutation, which holds only an optional
 * message string.
 */
package app.graphql.adapter

import app.graphql.CancelPrivatePhotoRequestMutation.CancelPrivatePhotoRequest
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MessageAdapter2 : Adapter<CancelPrivatePhotoRequest> {
  val RESPONSE_NAMES = listOf("message")

  private val MESSAGE: Adapter<String?> = NullableStringAdapter

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CancelPrivatePhotoRequest {
    var message: String? = null
    // The loop ends when selectName returns anything but 0; message is never required, so an empty
    // object gives message = null.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> message = MESSAGE.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CancelPrivatePhotoRequest(
      message = message
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CancelPrivatePhotoRequest
  ) {
    writer.name("message")
    // A null message is written as an explicit null under the message key rather than being left
    // out.
    MESSAGE.toJson(writer, customScalarAdapters, value.message)
  }
}
