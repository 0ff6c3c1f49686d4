package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.RoomsResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.i69.type.MessageMessageType

data class GetAllRoomsQuery(
    val first: Int = 20
) : Query<GetAllRoomsQuery.Data> {

    /**
     * Fixed hash of the query text; must change whenever the document returned by b() changes, or
     * a server matching persisted queries by id gets a stale or unknown query.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

    override fun id(): String = "3c09077719cc19bf56d99513b67873d3986ae483e24eb7d824132fcdad606ae6"

    /**
     * The selection set here must match the fields RoomsResponseAdapter reads; messageSet(first:
     * 1) fetches only the latest message per room for the list preview.
     */
    override fun document(): String = "query GetAllRooms(\$first: Int!) { rooms(first: \$first) { pageInfo { hasNextPage hasPreviousPage startCursor endCursor } edges { node { id name lastModified unread blocked messageSet(first: 1) { edges { node { content id roomId { id } timestamp messageType read } } } userId { username fullName id isOnline avatar { url } gender } target { username fullName id isOnline avatar { url } gender } } } } }"

    override fun name(): String = "GetAllRooms"

    /**
     * Writes the only variable, "first", which the query declares as non-null Int!, so it is
     * always sent, defaulting to 20.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("first")
        IntAdapter.toJson(writer, customScalarAdapters, first)
    }

    override fun adapter(): Adapter<Data> = RoomsResponseAdapter.obj()



    /**
     * rooms is nullable, so a response with no connection parses to Data(null) rather than
     * failing.
     */
    data class Data(val rooms: RoomConnection?): Query.Data

    data class RoomConnection(val pageInfo: PageInfo, val edges: List<RoomEdge?>) {
        // Printed under the schema field's type name
        override fun toString(): String = "Rooms(pageInfo=$pageInfo, edges=$edges)"
    }

    data class PageInfo(val hasNextPage: Boolean, val hasPreviousPage: Boolean, val startCursor: String?, val endCursor: String?)

    /**
     * node can be null, so callers must skip empty edges instead of assuming every edge holds a
     * room.
     */
    data class RoomEdge(val node: RoomNode?) {
        override fun toString(): String = "Edge(node=$node)"
    }

    data class RoomNode(val id: String, val name: String, val lastModified: Any?, val unread: String?, val blocked: Int, val messageSet: MessageSet, val userId: UserId, val target: Target) {
        override fun toString(): String = "Node(id=$id, name=$name, lastModified=$lastModified, unread=$unread, blocked=$blocked, messageSet=$messageSet, userId=$userId, target=$target)"
    }

    data class MessageSet(val edges: List<MessageEdge?>)

    data class MessageEdge(val node: MessageNode?) {
        override fun toString(): String = "Edge1(node=$node)"
    }

    /**
     * timestamp and read are left as Any because they are custom scalars; their runtime type
     * depends on the registered scalar adapters.
     */
    data class MessageNode(val content: String, val id: String, val roomId: RoomId, val timestamp: Any, val messageType: MessageMessageType, val read: Any?) {
        override fun toString(): String = "Node1(content=$content, id=$id, roomId=$roomId, timestamp=$timestamp, messageType=$messageType, read=$read)"
    }

    data class RoomId(val id: String)

    data class UserId(val username: String?, val fullName: String?, val id: String?, val isOnline: Boolean?, val avatar: Avatar?, val gender: Int?)

    data class Avatar(val url: String?)

    data class Target(val username: String?, val fullName: String?, val id: String?, val isOnline: Boolean?, val avatar: TargetAvatar?, val gender: Int?)

    data class TargetAvatar(val url: String?) {
        override fun toString(): String = "Avatar1(url=$url)"
    }
}
