/*
 * Converts a sent-gift node of GetUserSendGiftQuery between JSON and Node. Node has three fields:
 * a required id string, a required gift object read and written by GiftAdapter7 through obj(), and
 * an untyped, nullable purchasedOn. fromJson loops over names from an object its caller has
 * already opened, and toJson writes the three pairs in list order.
 */
package app.graphql.adapter

import app.graphql.GetUserSendGiftQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/** Reads and writes a sent gift node of [GetUserSendGiftQuery]. */
object GiftSummaryAdapter : Adapter<GetUserSendGiftQuery.Node> {
    val RESPONSE_NAMES = listOf(
    "id",
        "gift",
        "purchasedOn"
    )

    /**
     * Example: for {"id":"5","gift":{...},"purchasedOn":null}, selectName yields 0, 1 and 2, then
     * -1 at the object's end. That leaves id "5", the parsed gift and a null purchasedOn. Without
     * the gift key, gift!! throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserSendGiftQuery.Node {
        var id: String? = null
        var gift: GetUserSendGiftQuery.Gift? = null
        var purchasedOn: Any? = null
        
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> gift = GiftAdapter7.obj().fromJson(reader, customScalarAdapters)
                2 -> purchasedOn = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetUserSendGiftQuery.Node(
            id = id!!,
            gift = gift!!,
            purchasedOn = purchasedOn
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserSendGiftQuery.Node) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("gift")
        GiftAdapter7.obj().toJson(writer, customScalarAdapters, value.gift)
        writer.name("purchasedOn")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.purchasedOn)
    }
}
