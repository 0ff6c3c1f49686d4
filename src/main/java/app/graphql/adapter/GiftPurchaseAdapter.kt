/*
 * Maps a received-gift node between JSON and Node, holding a required id, a required gift object
 * decoded by GiftAdapter3 and an untyped purchasedOn value. fromJson collects whichever of the
 * three names appear, then requires id and gift. toJson writes all three in list order.
 */
package app.graphql.adapter

import app.graphql.GetUserReceiveGiftQuery
import app.graphql.GetUserReceiveGiftQuery.Gift
import app.graphql.GetUserReceiveGiftQuery.Node
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object GiftPurchaseAdapter: Adapter<Node> {
    val RESPONSE_NAMES = listOf("id", "gift", "purchasedOn")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Node {
        var id: String? = null
        var gift: GetUserReceiveGiftQuery.Gift? = null
        var purchasedOn: Any? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

                1 -> gift = GiftAdapter3.obj().fromJson(reader, customScalarAdapters)

                // purchasedOn goes through the generic nullable adapter, so its Kotlin type is
                // whatever that adapter builds from the JSON value, and null is allowed.
                2 -> purchasedOn = NullableAnyAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // id!! and gift!! throw if either key was missing; purchasedOn may stay null.
        return Node(
            id!!,
            gift!!,
            purchasedOn
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Node) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("gift")
        GiftAdapter3.obj().toJson(writer, customScalarAdapters, value.gift)

        writer.name("purchasedOn")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.purchasedOn)
    }
}
