/*
 * Maps AvailableBokuOperatorsResult between JSON and Kotlin. Its single field is a required list
 * of operator strings, and each string may be null. Both methods work inside an object that the
 * caller has opened.
 */
package app.graphql.adapter

import app.graphql.AvailableBokuOperatorsMutation.AvailableBokuOperatorsResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

object OperatorsAdapter : Adapter<AvailableBokuOperatorsResult> {
  val RESPONSE_NAMES = listOf("operators")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableBokuOperatorsResult {
    var operators: List<String?>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // list() is applied without an outer nullable(), so the list itself must be present. Each
        // entry uses NullableStringAdapter, so ["a", null] reads as a two-element list.
        0 -> operators = NullableStringAdapter.list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // operators!! throws NullPointerException when the operators key never appeared.
    return AvailableBokuOperatorsResult(
      operators = operators!!
    )
  }

  /**
   * The list is always written under the operators key, with null entries written as JSON null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableBokuOperatorsResult) {
    writer.name("operators")
    NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.operators)
  }
}
