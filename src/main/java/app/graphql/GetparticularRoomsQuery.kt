/*
 * Defines a GraphQL query that fetches one room by id, with its target user, owner and message
 * edges. The client sends document() with the id variable written by serializeVariables(). It then
 * parses the reply with the adapter() adapter into the nested holders below, whose shape follows
 * the selection sets in the document string.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.RoomAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class GetparticularRoomsQuery(val id: String) :
    Query<GetparticularRoomsQuery.Data> {

    /**
     * Roots the operation at a field named data of type Query, with no arguments or sub-selections
     * attached to it.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

    override fun id(): String =
        "53fc9cc7246a9cb95cf4e56acc6dba25d1aabd91f63af1ae72893a4d1f6f10dc"

    override fun name(): String = "GetparticularRooms"

    /**
     * target is selected twice, and GraphQL merges both selections, so Target holds the union of
     * their fields.
     */
    override fun document(): String =
        "query GetparticularRooms(\$id: ID!) { room(id: \$id) { deleted id lastModified name target { id fullName isOnline avatar { id url user } } unread userId { fullName id avatar { id user url } } target { id avatar { id url } isOnline fullName } messageSet { edges { node { id userId { id fullName avatar { id url } } content read roomId { id userId { id avatar { id url } } lastModified name unread } } } } } }"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // Writes only the name and value, so the enclosing JSON object must already be open; the
        // ID! value is sent as a JSON string.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
    }

    override fun adapter(): Adapter<Data> =
        RoomAdapter.obj()

    // region Data holders
    data class Data(val room: Room?) : Query.Data

    data class Room(
        val deleted: Int,
        val id: String,
        val lastModified: Any?,
        val name: String,
        val target: Target,
        val unread: String?,
        val userId: UserId,
        val messageSet: MessageSet
    )

    data class Target(
        val id: String?,
        val fullName: String?,
        val isOnline: Boolean?,
        val avatar: Avatar?
    )

    data class UserId(
        val fullName: String?,
        val id: String?,
        val avatar: Avatar1?
    )

    data class MessageSet(val edges: List<Edge?>)
    data class Edge(val node: Node?)
    data class Node(
        val id: String,
        val userId: UserId1,
        val content: String,
        val read: Any?,
        val roomId: RoomId
    )

    data class RoomId(
        val id: String,
        val userId: UserId2,
        val lastModified: Any?,
        val name: String,
        val unread: String?
    )

    data class UserId1(val id: String?, val fullName: String?, val avatar: Avatar2?)
    data class Avatar2(val id: String, val url: String?)
    data class UserId2(val id: String?, val avatar: Avatar3?)
    data class Avatar3(val id: String, val url: String?)
    /**
     * Avatar and Avatar1 hold the same fields in the order each selection asks for them: target's
     * avatar { id url user } versus userId's avatar { id user url }.
     */
    data class Avatar(val id: String, val url: String?, val user: String?)
    data class Avatar1(val id: String, val user: String?, val url: String?)
    // endregion
}
