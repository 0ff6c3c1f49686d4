/*
 * Translates one DeleteAccountAllowedQuery item between JSON and DeleteAccountAllowedItem. Both
 * fields are strict: id uses StringAdapter and isDeleteAccountAllowed uses BooleanAdapter, and
 * both are unwrapped with !!. A missing key or a JSON null therefore fails decoding rather than
 * falling back to a default.
 */
package app.graphql.adapter

import app.graphql.DeleteAccountAllowedQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserIdDeleteAllowedAdapter : Adapter<DeleteAccountAllowedQuery.DeleteAccountAllowedItem> {
  val RESPONSE_NAMES = listOf("id", "isDeleteAccountAllowed")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeleteAccountAllowedQuery.DeleteAccountAllowedItem {
    var id: String? = null
    var isDeleteAccountAllowed: Boolean? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> isDeleteAccountAllowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Example: {"id":"u1","isDeleteAccountAllowed":false} gives an item with id "u1" and false.
    // Omitting the flag makes isDeleteAccountAllowed!! throw rather than reading it as false.
    return DeleteAccountAllowedQuery.DeleteAccountAllowedItem(
      id = id!!,
      isDeleteAccountAllowed = isDeleteAccountAllowed!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeleteAccountAllowedQuery.DeleteAccountAllowedItem,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // Output order matches RESPONSE_NAMES: id first, then the flag.
    writer.name("isDeleteAccountAllowed")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleteAccountAllowed)
  }
}
