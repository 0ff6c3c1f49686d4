/*
 * Defines a GraphQL query that lists the gifts received by one user, identified by receiverId.
 * serializeVariables writes that variable, and the adapter from adapter() parses the allUserGifts
 * edges into Node records, each holding a Gift and its purchase time. The data classes follow the
 * connection shape edges → node → gift in the query text.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.AllUserGiftsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.i69.type.GiftType

/**
 * receiverId is typed Any because the query declares it as UUID!, and AnyAdapter writes the value
 * as given.
 */
data class GetUserReceiveGiftQuery(val receiverId: Any) : Query<GetUserReceiveGiftQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

    override fun id(): String = "ba685c54f3e82adb1855070a9c0dce5efb27a16bac8a88ed7546fc07eab1efce"
    override fun name(): String = "GetUserReceiveGift"
    override fun adapter(): Adapter<Data> = AllUserGiftsAdapter.obj()
    override fun document(): String = "query GetUserReceiveGift(\$receiverId: UUID!) { allUserGifts(receiver_Id: \$receiverId) { edges { node { id gift { id giftName cost picture type } purchasedOn } } } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("receiverId")
        AnyAdapter.toJson(writer, customScalarAdapters, receiverId)
    }

    /**
     * The edges list is non-null, but each entry and each node inside it may be null.
     */
    data class AllUserGifts(val edges: List<Edge?>)
    data class Data(val allUserGifts: AllUserGifts?) : Query.Data
    data class Edge(val node: Node?)
    /**
     * cost is read as Double, and type is parsed into GiftType.
     */
    data class Gift(val id: String, val giftName: String, val cost: Double, val picture: String, val type: GiftType)
    data class Node(
        val id: String,
        val gift: Gift,
        val purchasedOn : Any?

    )
}
