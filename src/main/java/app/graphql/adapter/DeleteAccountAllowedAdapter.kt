/*
 * Maps the top-level data of DeleteAccountAllowedQuery to and from JSON, handing each list element
 * to UserIdDeleteAllowedAdapter. Neither method opens or closes a JSON object, so both expect the
 * reader or writer to be positioned inside one already.
 */
package app.graphql.adapter

import app.graphql.DeleteAccountAllowedQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object DeleteAccountAllowedAdapter : Adapter<DeleteAccountAllowedQuery.DeleteAccountAllowedData> {
    val RESPONSE_NAMES: List<String> = listOf("deleteAccountAllowed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteAccountAllowedQuery.DeleteAccountAllowedData {
      var _deleteAccountAllowed: List<DeleteAccountAllowedQuery.DeleteAccountAllowedItem?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The outer nullable lets the whole field be null, and the inner one lets single entries
          // be null. So null gives a null list, and [null] gives a one-entry list holding null.
          0 -> _deleteAccountAllowed = UserIdDeleteAllowedAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no !! here, so an absent key also yields a null field.
      return DeleteAccountAllowedQuery.DeleteAccountAllowedData(
        deleteAccountAllowed = _deleteAccountAllowed
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteAccountAllowedQuery.DeleteAccountAllowedData) {
      writer.name("deleteAccountAllowed")
      UserIdDeleteAllowedAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.deleteAccountAllowed)
    }
  }
