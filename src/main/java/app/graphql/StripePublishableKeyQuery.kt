/*
 * Defines a GraphQL query with no variables that fetches the publishable key from the server.
 * Apollo builds the request from document(), name() and id(), serializeVariables writes nothing,
 * and StripeKeyAdapter parses the reply into Data and StripePublishableKey. With no fields to
 * compare, every instance is equal and shares one hash.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.StripeKeyAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class StripePublishableKeyQuery : Query<StripePublishableKeyQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

    override fun id(): String {
        return "f39ada98357248efcfae6d54976d2b3ad90a196b83bc53eb41439f2d5741e44f"
    }

    override fun name(): String {
        return "StripePublishableKey"
    }

    override fun document(): String {
        return "query StripePublishableKey { stripePublishableKey { publishableKey } }"
    }

    override fun adapter(): Adapter<Data> {
        return StripeKeyAdapter.obj()
    }

    override fun serializeVariables(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // No variables for this query
    }

    /**
     * The hash is taken from the class object, so it is the same for every instance, which agrees
     * with equals.
     */
    override fun hashCode(): Int {
        return StripePublishableKeyQuery::class.hashCode()
    }

    /**
     * Equality is an exact runtime-class match; any other type, or null, compares as not equal.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other.javaClass == StripePublishableKeyQuery::class.java
    }

    data class Data(
        val stripePublishableKey: StripePublishableKey?
    ) : Query.Data

    /**
     * publishableKey is nullable, so a reply without a key parses to null instead of failing.
     */
    data class StripePublishableKey(
        val publishableKey: String?
    )
}
