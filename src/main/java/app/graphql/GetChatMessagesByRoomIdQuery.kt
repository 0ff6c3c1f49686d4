/*
 * Describes the GetChatMessagesByRoomId query, which fetches one page of a room's chat messages
 * after a cursor. The caller supplies the room id and cursor, and pageSize fixes the page size.
 * serializeVariables sends all three, and MessagesAdapter turns the reply into Data, a tree of
 * Messages, PageInfo, Edge and Node. equals, hashCode and toString are written by hand.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.MessagesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.i69.type.MessageMessageType

/**
 * after has no default and is declared String! in the document, so every caller must pass a cursor
 * value.
 */
class GetChatMessagesByRoomIdQuery(val roomID: String, val after: String): Query<GetChatMessagesByRoomIdQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

    override fun id(): String {
        return "26f54b2136a0257feaaa6a3435d578ed4c47ce7f384ebc3e816f7740aa7bd7f6"
    }
    override fun name(): String {
        return "GetChatMessagesByRoomId"
    }
    override fun document(): String {
        return "query GetChatMessagesByRoomId(\$roomID: ID!, \$first: Int!, \$after: String!) { messages(id: \$roomID, first: \$first, after: \$after) { pageInfo { hasNextPage hasPreviousPage startCursor endCursor } edges { node { id content timestamp messageType privatePhotoRequestId requestStatus roomId { id name } userId { id username avatarIndex avatarPhotos { url } } } } } }"
    }
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("roomID")
        StringAdapter.toJson(writer, customScalarAdapters, this.roomID)
        writer.name("first")
        // pageSize is declared further down, but as a property it is set at construction, so it
        // already holds 40 when variables are written.
        IntAdapter.toJson(writer, customScalarAdapters, this.pageSize)
        writer.name("after")
        StringAdapter.toJson(writer, customScalarAdapters, this.after)
    }
    override fun adapter(): Adapter<Data> {
        return MessagesAdapter.obj()
    }

    // Number of messages asked for per page, sent as the "first" variable
    val pageSize = 40

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetChatMessagesByRoomIdQuery) {
            return false
        }
        // pageSize is the same constant in every instance, so in practice equality turns on roomID
        // and after.
        return roomID == other.roomID && pageSize == other.pageSize && after == other.after
    }

    override fun hashCode(): Int {
        // Example: with roomID.hashCode() = 1 and after.hashCode() = 2, this gives (1*31 + 40)*31
        // + 2 = 71*31 + 2 = 2203.
        return (roomID.hashCode() * 31 + pageSize) * 31 + after.hashCode()
    }

    override fun toString(): String {
        return "GetChatMessagesByRoomIdQuery(roomID=$roomID, first=$pageSize, after=$after)"
    }

    data class PageInfo(
        val hasNextPage: Boolean,
        val hasPreviousPage: Boolean,
        val startCursor: String?,
        val endCursor: String?
    )

    data class Node(
        val id: String,
        val content: String,
        val timestamp: Any,
        val messageType: MessageMessageType,
        val privatePhotoRequestId: Int?,
        val requestStatus: String?,
        val roomId: RoomId,
        val userId: UserId
    )

    data class RoomId(
        val id: String,
        val name: String
    )

    data class AvatarPhoto(
        val url: String?
    )

    data class UserId(
        val id: String?,
        val username: String?,
        val avatarIndex: Int,
        val avatarPhotos: List<AvatarPhoto?>?
    )

    data class Edge(
        val node: Node?
    )

    /**
     * In the connection selected by document(), pageInfo.endCursor is the cursor following the
     * last edge.
     */
    data class Messages(
        val pageInfo: PageInfo,
        val edges: List<Edge?>
    )

    data class Data( val messages: Messages?): Query.Data
}
