/*
 * Converts one received-gift node of GetReceivedGiftsQuery between JSON and UserGiftNode. fromJson
 * collects six fields into nullable locals in whatever order their names arrive, then builds the
 * node. toJson writes the fields back in the order of RESPONSE_NAMES. Nested objects go through
 * UserSummaryAdapter3, GiftAdapter5 and UserProfileAdapter8, each wrapped in obj() so that their
 * own braces are read and written there.
 */
package app.graphql.adapter

import app.graphql.GetReceivedGiftsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** Reads and writes a received gift node of [GetReceivedGiftsQuery]. */
object GiftPurchaseAdapter3 : Adapter<GetReceivedGiftsQuery.UserGiftNode> {
    val RESPONSE_NAMES = listOf(
        "user",
        "id",
        "pk",
        "gift",
        "purchasedOn",
        "receiver"
    )

    /**
     * user, id and gift are forced with !!, so a response missing any of them throws
     * NullPointerException when the node is built. pk, purchasedOn and receiver may be absent and
     * then come out null. If a name appears twice, the last value read is kept.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReceivedGiftsQuery.UserGiftNode {
        var user: GetReceivedGiftsQuery.User2? = null
        var id: String? = null
        var pk: Int? = null
        var gift: GetReceivedGiftsQuery.Gift? = null
        // NullableAnyAdapter keeps the raw JSON value untyped: a string stays a String and an
        // object becomes a Map.
        var purchasedOn: Any? = null
        var receiver: GetReceivedGiftsQuery.Receiver? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> user = UserSummaryAdapter3.obj().fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> pk = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> gift = GiftAdapter5.obj().fromJson(reader, customScalarAdapters)
                4 -> purchasedOn = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                // Among the nested objects, only receiver is wrapped in nullable(). A JSON null
                // here gives null, while a JSON null for user or gift fails inside obj().
                5 -> receiver = UserProfileAdapter8.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetReceivedGiftsQuery.UserGiftNode(
            user = user!!,
            id = id!!,
            pk = pk,
            gift = gift!!,
            purchasedOn = purchasedOn,
            receiver = receiver
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetReceivedGiftsQuery.UserGiftNode) {
        writer.name("user")
        UserSummaryAdapter3.obj().toJson(writer, customScalarAdapters, value.user)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("pk")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.pk)
        writer.name("gift")
        GiftAdapter5.obj().toJson(writer, customScalarAdapters, value.gift)
        writer.name("purchasedOn")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.purchasedOn)
        writer.name("receiver")
        UserProfileAdapter8.obj().nullable().toJson(writer, customScalarAdapters, value.receiver)
    }
}
