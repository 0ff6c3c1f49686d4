/*
 * Converts the response data of StripeCreateIntentMutation to and from JSON. It handles the single
 * stripeCreateIntent field and passes the nested object to ClientSecretAdapter.
 */
package app.graphql.adapter

import app.graphql.StripeCreateIntentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CreateIntentDataAdapter : Adapter<StripeCreateIntentMutation.Data> {
    /**
     * Each position in this list is the index selectName returns, so index 0 means
     * stripeCreateIntent; reordering the list means renumbering the when branches.
     */
    val responseNames = listOf("stripeCreateIntent")

    /**
     * Reads names until selectName gives an index the when does not handle. A missing or JSON-null
     * stripeCreateIntent leaves the Data field null rather than failing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StripeCreateIntentMutation.Data {
        var stripeCreateIntent: StripeCreateIntentMutation.StripeCreateIntent? = null
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> stripeCreateIntent = ClientSecretAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return StripeCreateIntentMutation.Data(
                stripeCreateIntent = stripeCreateIntent
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StripeCreateIntentMutation.Data) {
        writer.name("stripeCreateIntent")
        ClientSecretAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.stripeCreateIntent)
    }
}
