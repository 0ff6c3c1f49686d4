/*
 * Converts the top-level data of the cancel-photo-request mutation between JSON and the Data type,
 * which holds a single optional field. fromJson hands the nested object to MessageAdapter2 wrapped
 * by obj() and nullable(). toJson writes the field back through the same wrapped adapter, so both
 * directions stay symmetric.
 */
package app.graphql.adapter

import app.graphql.CancelPrivatePhotoRequestMutation
import app.graphql.CancelPrivatePhotoRequestMutation.Data
import app.graphql.CancelPrivatePhotoRequestMutation.CancelPrivatePhotoRequest
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CancelPrivatePhotoMutationAdapter: Adapter<Data> {
    val RESPONSE_NAMES = listOf("cancelPrivatePhotoRequest")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var cancelPrivatePhotoRequest: CancelPrivatePhotoRequestMutation.CancelPrivatePhotoRequest? = null

        while (true) {
            // Index 0 maps to the first name in RESPONSE_NAMES. Any other result, including the
            // end-of-object signal, stops the loop, so the list order and the branch numbers must
            // change together.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> cancelPrivatePhotoRequest = MessageAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        return Data(
            cancelPrivatePhotoRequest
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("cancelPrivatePhotoRequest")
        MessageAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.cancelPrivatePhotoRequest)
    }
}
