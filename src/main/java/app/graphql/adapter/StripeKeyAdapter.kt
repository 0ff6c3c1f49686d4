/*
 * Converts StripePublishableKeyQuery.Data to and from JSON. Its one field, stripePublishableKey,
 * is an optional object handled by PublishableKeyAdapter.
 */
package app.graphql.adapter

import app.graphql.StripePublishableKeyQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object StripeKeyAdapter : Adapter<StripePublishableKeyQuery.Data> {
    /**
     * Index 0 is the only position the reading loop accepts.
     */
    val RESPONSE_NAMES = listOf("stripePublishableKey")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StripePublishableKeyQuery.Data {
        var stripePublishableKey: StripePublishableKeyQuery.StripePublishableKey? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() lets the field be a JSON null, and obj() passes the nested object to
                // PublishableKeyAdapter.
                0 -> stripePublishableKey = PublishableKeyAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing or null field gives Data with a null stripePublishableKey rather than an
        // error.
        return StripePublishableKeyQuery.Data(
            stripePublishableKey = stripePublishableKey
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StripePublishableKeyQuery.Data) {
        writer.name("stripePublishableKey")
        // Writes the name, then the nested object or a JSON null.
        PublishableKeyAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.stripePublishableKey)
    }
}
