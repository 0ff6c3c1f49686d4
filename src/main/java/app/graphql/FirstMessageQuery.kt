/*
 * Defines a GraphQL query with no variables that asks the server for the first message's content,
 * timestamp and unread flag. Apollo reads document(), name() and id() to build the request.
 * serializeVariables writes nothing, and adapter() parses the response into Data and Firstmessage
 * through FirstMessageAdapter. The query holds no state, so equality and hashing depend only on
 * the class.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.FirstMessageAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class FirstMessageQuery : Query<FirstMessageQuery.Data> {
    /**
     * The root field is named "data" and typed as the Query object, and no sub-selections are
     * attached to it here.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

    override fun id(): String {
        return "f16a2ef38eb8f9ec15371b888cf301605b34140189b5d8aa5fc52fe93feb7529"
    }

    override fun name(): String {
        return "GetFirstMessage"
    }

    override fun document(): String {
        return "query GetFirstMessage { firstmessage { firstmessageContent firstmessageTimestamp unread } }"
    }

    override fun adapter(): Adapter<Data> {
        return FirstMessageAdapter.obj()
    }

    override fun serializeVariables(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // No variables for this query
    }

    /**
     * Every instance returns the same class-based hash, which matches equals treating all
     * instances as equal.
     */
    override fun hashCode(): Int {
        return FirstMessageQuery::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return other != null && other.javaClass == FirstMessageQuery::class.java
    }

    data class Data(
        val firstmessage: Firstmessage?
    ) : Query.Data

    /**
     * All three fields are nullable strings, so unread arrives as text rather than a Boolean.
     */
    data class Firstmessage(
        val firstmessageContent: String?,
        val firstmessageTimestamp: String?,
        val unread: String?
    )
}
