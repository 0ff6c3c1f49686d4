/*
 * Fetches broadcast messages as a list of edges, each wrapping a node with the message content, a
 * timestamp and the sender's profile and avatar data. The query takes no variables, so
 * serializeVariables writes nothing and every instance describes the same request. equals and
 * hashCode follow from that by comparing only the class. BroadcastMsgsAdapter parses the response
 * into the nested types.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.BroadcastMsgsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GetBroadcastMessageListQuery : Query<GetBroadcastMessageListQuery.Data> {
    data class Data(
        val broadcastMsgs: BroadcastMsgs?
    ) : Query.Data

    data class BroadcastMsgs(
        val edges: List<Edge?>
    )

    data class Edge(
        val node: Node?
    )

    data class Node(
        val byUserId: ByUserId,
        val content: String,
        val timestamp: Any
    )

    data class ByUserId(
        val id: String?,
        val fullName: String?,
        val username: String?,
        val userLanguageCode: String?,
        val avatar: Avatar?,
        val avatarPhotos: List<AvatarPhoto?>?,
        val avatarIndex: Int
    )

    data class Avatar(
        val url: String?,
        val id: String
    )

    data class AvatarPhoto(
        val url: String?,
        val id: String
    )

    /**
     * The root is a field named data of type Query, the top-level object the response is read
     * from.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

    override fun id(): String = "f235cb37ad5a55f94ed40c602f6e5304448af78c63c911430177986e1a27db20"

    override fun document(): String = "query GetBroadcastMessageList { broadcastMsgs { edges { node { byUserId { id fullName username userLanguageCode avatar { url id } avatarPhotos { url id } avatarIndex } content timestamp } } } }"

    override fun name(): String = "GetBroadcastMessageList"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun adapter(): Adapter<Data> = BroadcastMsgsAdapter.obj()

    /**
     * Equality depends only on the runtime class, since instances carry no state, so two instances
     * of this class are always equal.
     */
    override fun equals(other: Any?): Boolean = other != null && this::class == other::class

    /**
     * Matches equals: every instance of the class hashes to the same value.
     */
    override fun hashCode(): Int = this::class.hashCode()
}
