/*
 * Defines a GraphQL mutation that sends one receiverId and reads back an optional msg string from
 * requestUserPrivatePhotos. serializeVariables writes receiverId as the only variable, and
 * RequestUserPrivatePhotosAdapter decodes the reply into Data.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.RequestUserPrivatePhotosAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class RequestUserPrivatePhotosMutation(
    val receiverId: String
) : Mutation<RequestUserPrivatePhotosMutation.Data> {
  /**
   * The root is typed as Mutation, marking the operation as a write.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = RequestUserPrivatePhotosAdapter.obj()

  /**
   * receiverId is written as a string to match the $receiverId: String! declaration.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("receiverId")
    StringAdapter.toJson(writer, customScalarAdapters, receiverId)
  }

  /**
   * Both the result object and its msg may be null, so callers must handle a reply without a
   * message.
   */
  data class Data(
    val requestUserPrivatePhotos: RequestUserPrivatePhotos?
  ) : Mutation.Data

  data class RequestUserPrivatePhotos(
    val msg: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "6629506f683d85b0593f23c325b1da772092cdfa6f9d8ae796536a9c427b8bb8"

    val OPERATION_DOCUMENT: String =
        "mutation RequestUserPrivatePhotosMutation(${"$"}receiverId: String!) { requestUserPrivatePhotos(receiverId: ${"$"}receiverId) { msg } }"

    /**
     * This name matches the operation name inside OPERATION_DOCUMENT.
     */
    val OPERATION_NAME: String = "RequestUserPrivatePhotosMutation"
  }
}
