/*
 * Reads and writes the single publishableKey field of the publishable-key query result.
 */
package app.graphql.adapter

import app.graphql.StripePublishableKeyQuery.StripePublishableKey
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PublishableKeyAdapter : Adapter<StripePublishableKey> {
  val FIELD_NAMES = listOf("publishableKey")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StripePublishableKey {
    var publishableKey: String? = null
    // Only index 0 stores a value, and any other result of selectName ends the loop. A missing or
    // null key leaves publishableKey null rather than failing.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> publishableKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return StripePublishableKey(
      publishableKey = publishableKey
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: StripePublishableKey
  ) {
    // The field is always written, as JSON null when the key is absent.
    writer.name("publishableKey")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.publishableKey)
  }
}
