package app.graphql

import a8.e_2
import app.graphql.adapter.BroadcastAdapter
import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.i
import com.apollographql.apollo3.api.s_2
import com.apollographql.apollo3.api.u_2

/**
 * Operation with no variables; every instance is equal to every other, so equality and hashing
 * depend only on the class.
 */
class GetBroadcastMessageQuery : u_2<GetBroadcastMessageQuery.GetBroadcastMessageData> {
    override fun a() = b_2.c(BroadcastAdapter)

    override fun b() = "query GetBroadcastMessage { broadcast { broadcastContent broadcastTimestamp unread } }"

    /**
     * Nothing is written because the query document declares no variables.
     */
    override fun c(writer: e_2, customScalarAdapters: i) {}

    override fun equals(other: Any?) = other != null && other::class.java == this::class.java

    override fun hashCode(): Int = this::class.hashCode()

    /**
     * Sent as the operation id; it has to change together with the document text returned by b().
     */
    override fun id() = "a259dd6ef3924e3b23334a4334381c8f25df92b976466a371e275e30e1d25668"

    override fun name(): String = "GetBroadcastMessage"

    data class GetBroadcastMessageData(val broadcast: BroadcastItem?) : s_2.a_2 {
        override fun toString(): String = "Data(broadcast=$broadcast)"
    }

    data class BroadcastItem(
        val broadcastContent: String?,
        val broadcastTimestamp: String?,
        val unread: String?
    ) {
        override fun toString(): String =
            "Broadcast(broadcastContent=$broadcastContent, broadcastTimestamp=$broadcastTimestamp, unread=$unread)"
    }
}
