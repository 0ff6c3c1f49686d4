/*
 * Reads and writes the data root of RequestUserPrivatePhotosMutation, whose only key is
 * requestUserPrivatePhotos. Its payload object goes to MessageAdapter3 through obj() and
 * nullable(). A JSON null or a missing key therefore gives a Data whose field is null, not an
 * error.
 */
package app.graphql.adapter

import app.graphql.RequestUserPrivatePhotosMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object RequestUserPrivatePhotosAdapter : Adapter<RequestUserPrivatePhotosMutation.Data> {
  val RESPONSE_NAMES = listOf("requestUserPrivatePhotos")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RequestUserPrivatePhotosMutation.Data {
    var requestUserPrivatePhotos: RequestUserPrivatePhotosMutation.RequestUserPrivatePhotos? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A repeated key replaces the earlier value, and any other selectName result ends the
        // loop.
        0 -> { requestUserPrivatePhotos =
            MessageAdapter3.obj().nullable()
                .fromJson(reader, customScalarAdapters) }
        else -> break
      }
    }
    return RequestUserPrivatePhotosMutation.Data(
      requestUserPrivatePhotos = requestUserPrivatePhotos
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RequestUserPrivatePhotosMutation.Data,
  ) {
    // The key is always written, with a JSON null when the payload is null.
    writer.name("requestUserPrivatePhotos")
    MessageAdapter3.obj().nullable().toJson(writer,
        customScalarAdapters, value.requestUserPrivatePhotos)
  }
}
