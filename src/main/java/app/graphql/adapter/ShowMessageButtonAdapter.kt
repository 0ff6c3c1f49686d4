/*
 * Converts the single-field result of the has-message query between JSON and HasMessageResult,
 * where showMessageButton is a required Boolean.
 */
package app.graphql.adapter

import app.graphql.HasMessageQuery.HasMessageResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ShowMessageButtonAdapter: Adapter<HasMessageResult> {
    val RESPONSE_NAMES = listOf("showMessageButton")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HasMessageResult {
        var showMessageButton: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // BooleanAdapter is the non-null variant, so a JSON null here is not accepted as a
                // value.
                0 -> showMessageButton = BooleanAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // showMessageButton!! throws when the key was missing, so an empty object never turns into
        // a default false.
        return HasMessageResult(
            showMessageButton!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HasMessageResult) {
        writer.name("showMessageButton")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.showMessageButton)
    }
}
