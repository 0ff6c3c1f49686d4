/*
 * Sends a GraphQL query for the gifts tied to one user. The single userId variable is written
 * through AnyAdapter under the name the document declares as UUID!, and the response is decoded by
 * the adapter from AllUserGiftsAdapter3 into Data, AllUserGifts, Edge, Node and Gift. equals,
 * hashCode and toString use only userId.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.AllUserGiftsAdapter3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.i69.type.GiftType

class GetUserSendGiftQuery(
    userId: Any
) : Query<GetUserSendGiftQuery.Data> {
    val userId: Any
    init {
        this.userId = userId
    }


    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

    override fun id(): String {
        return OPERATION_ID
    }

    @Suppress("UNCHECKED_CAST")
    override fun adapter(): Adapter<Data> = AllUserGiftsAdapter3.obj()

    /**
     * AnyAdapter writes whatever runtime value userId holds, so the caller must pass something
     * that serializes to text the server accepts as a UUID.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("userId")
        AnyAdapter.toJson(writer, customScalarAdapters, this.userId)
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun name(): String {
        return OPERATION_NAME
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetUserSendGiftQuery) return false
        // Equality follows userId's own equals, so a String and a java.util.UUID holding the same
        // text make unequal queries.
        if (userId != other.userId) return false
        return true
    }

    override fun hashCode(): Int {
        return userId.hashCode()
    }

    override fun toString(): String {
        return "GetUserSendGiftQuery(userId=$userId)"
    }

    data class Data(
        val allUserGifts: AllUserGifts?
    ) : Query.Data {

    }

    data class AllUserGifts(
        val edges: List<Edge?>
    )

    data class Edge(
        val node: Node?
    )

    data class Node(
        val id: kotlin.String,
        val gift: Gift,
        val purchasedOn: Any?
    )

    /**
     * Every Gift field is non-null, so the adapter must find all five in the response; only
     * Data.allUserGifts, Edge.node and purchasedOn may be null.
     */
    data class Gift(
        val id: kotlin.String,
        val giftName: kotlin.String,
        val cost: kotlin.Double,
        val picture: kotlin.String,
        val type: GiftType
    )

    companion object {
        const val OPERATION_ID: String = "d77b29e9164975638a6f622286d3d4b99a9818d3217a9a3374b46b45253ea9be"
        val OPERATION_DOCUMENT: kotlin.String = "query GetUserSendGift(${'$'}userId: UUID!) { allUserGifts(user_Id: ${'$'}userId) { edges { node { id gift { id giftName cost picture type } purchasedOn } } } }"
        val OPERATION_NAME: kotlin.String = "GetUserSendGift"
    }
}
