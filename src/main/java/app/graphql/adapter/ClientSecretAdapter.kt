/*
 * Converts the clientSecret field of a StripeCreateIntent result between JSON and the model, and
 * fromJson and toJson mirror each other on that single field name.
 */
package app.graphql.adapter

import app.graphql.StripeCreateIntentMutation.StripeCreateIntent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ClientSecretAdapter: Adapter<StripeCreateIntent> {
    val FIELD_NAMES = listOf("clientSecret")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StripeCreateIntent {
        var _clientSecret: String? = null

        // The loop runs only while the next matched name is clientSecret (index 0). A repeated key
        // overwrites the earlier value, and if the field never appears the result carries a null
        // secret.
        while(reader.selectName(FIELD_NAMES) == 0) {
            _clientSecret = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        return StripeCreateIntent(clientSecret = _clientSecret)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                        value: StripeCreateIntent) {
        writer.name("clientSecret")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.clientSecret)
    }
}
