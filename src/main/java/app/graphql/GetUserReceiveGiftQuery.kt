package app.graphql

import app.graphql.adapter.AllUserGiftsAdapter
import json.JsonWriter
import com.i69.type.GiftType

data class GetUserReceiveGiftQuery(val receiverId: Any) : com.apollographql.apollo3.api.u_2<GetUserReceiveGiftQuery.Data> {
    override fun id(): String = "ba685c54f3e82adb1855070a9c0dce5efb27a16bac8a88ed7546fc07eab1efce"
    override fun name(): String = "GetUserReceiveGift"
    override fun a(): com.apollographql.apollo3.api.r_2<Data> = com.apollographql.apollo3.api.b_2.c(AllUserGiftsAdapter)
    /**
     * The variable is declared UUID! but passed as receiver_Id, the argument name the server
     * schema uses.
     */
    override fun b(): String = "query GetUserReceiveGift(\$receiverId: UUID!) { allUserGifts(receiver_Id: \$receiverId) { edges { node { id gift { id giftName cost picture type } purchasedOn } } } }"

    override fun c(writer: JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.i) {
        writer.name("receiverId")
        // receiverId is typed Any, so it is written through the any-value adapter instead of a
        // string one.
        com.apollographql.apollo3.api.b_2.e.w(writer, customScalarAdapters, receiverId)
    }

    data class AllUserGifts(val edges: List<Edge>)
    data class Data(val allUserGifts: AllUserGifts?) : com.apollographql.apollo3.api.s_2.a_2
    /**
     * A node may be null, so callers must skip empty edges.
     */
    data class Edge(val node: Node?)
    data class Gift(val id: String, val giftName: String, val cost: Double, val picture: String, val type: GiftType)
    data class Node(
        val id: String,
        val gift: Gift,
        val purchasedOn : Any?

    )
}
