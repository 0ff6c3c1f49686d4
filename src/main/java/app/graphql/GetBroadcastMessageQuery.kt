/*
 * Describes a GraphQL query without variables that fetches the broadcast's content, timestamp and
 * unread value; the adapter from adapter() turns the reply into Data, and equality depends only on
 * the class.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.BroadcastAdapter2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GetBroadcastMessageQuery : Query<GetBroadcastMessageQuery.Data> {
    override fun adapter() = BroadcastAdapter2.obj()

    override fun document() = "query GetBroadcastMessage { broadcast { broadcastContent broadcastTimestamp unread } }"

    /**
     * The document declares no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}

    /**
     * Any two instances are equal because they carry no state; hashCode uses the class hash to
     * stay consistent with this.
     */
    override fun equals(other: Any?) = other != null && other::class.java == this::class.java

    override fun hashCode(): Int = this::class.hashCode()

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

    override fun id() = "a259dd6ef3924e3b23334a4334381c8f25df92b976466a371e275e30e1d25668"

    override fun name(): String = "GetBroadcastMessage"

    data class Data(val broadcast: BroadcastItem?) : Query.Data {
        override fun toString(): String = "Data(broadcast=$broadcast)"
    }

    /**
     * All three fields are nullable strings, unread included, which is not a Boolean.
     */
    data class BroadcastItem(
        val broadcastContent: String?,
        val broadcastTimestamp: String?,
        val unread: String?
    ) {
        override fun toString(): String =
            "Broadcast(broadcastContent=$broadcastContent, broadcastTimestamp=$broadcastTimestamp, unread=$unread)"
    }
}
