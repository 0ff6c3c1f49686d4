/*
 * Reads and writes the Data object of DeleteUserMessagesMutation, whose single nullable field
 * deleteUserMessages is delegated to MessageResultAdapter wrapped by obj() and nullable().
 * fromJson expects the reader to be positioned inside an object that is already open, and toJson
 * writes only the name and value, so the surrounding braces come from whoever invokes it.
 */
package app.graphql.adapter

import app.graphql.DeleteUserMessagesMutation
import app.graphql.DeleteUserMessagesMutation.DeleteUserMessages
import app.graphql.DeleteUserMessagesMutation.Data
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object DeleteUserMessagesAdapter : Adapter<Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var deleteUserMessages: DeleteUserMessagesMutation.DeleteUserMessages? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null and an absent key both leave deleteUserMessages null, so Data is built
        // without error either way.
        0 -> deleteUserMessages = MessageResultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Data(
      deleteUserMessages = deleteUserMessages
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Data,
  ) {
    writer.name("deleteUserMessages")
    MessageResultAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.deleteUserMessages)
  }

  val RESPONSE_NAMES: List<String> = listOf("deleteUserMessages")
}
