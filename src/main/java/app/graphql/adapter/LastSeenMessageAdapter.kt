/*
 * Converts the data of GetLastSeenMessageMutation, which holds one optional lastSeenMessage
 * object. Reading and writing that object is delegated to MessageAdapter4, wrapped with obj() and
 * nullable().
 */
package app.graphql.adapter

import app.graphql.GetLastSeenMessageMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LastSeenMessageAdapter: Adapter<GetLastSeenMessageMutation.Data> {
  val RESPONSE_NAMES = listOf("lastSeenMessage")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLastSeenMessageMutation.Data {
    var lastSeenMessage: GetLastSeenMessageMutation.LastSeenMessage? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null here gives a null message instead of an error.
        0 -> lastSeenMessage = MessageAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // No field is forced with !!, so an object without lastSeenMessage still builds a Data whose
    // value is null.
    return GetLastSeenMessageMutation.Data(
        lastSeenMessage = lastSeenMessage
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLastSeenMessageMutation.Data) {
    writer.name("lastSeenMessage")
    // A null lastSeenMessage is written as an explicit JSON null under its name.
    MessageAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.lastSeenMessage)
  }
}
