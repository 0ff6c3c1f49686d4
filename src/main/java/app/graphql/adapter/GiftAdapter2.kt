/*
 * Converts the payload of GiftPurchaseMutation, a gift plus the buying user, between JSON and
 * GiftPurchaseDetails. The gift object is delegated to GiftAdapter and the user object to
 * UserBalanceAdapter. Both go through obj(), so each nested value is read and written as its own
 * JSON object.
 */
package app.graphql.adapter

import app.graphql.GiftPurchaseMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object GiftAdapter2 : com.apollographql.apollo3.api.Adapter<GiftPurchaseMutation.GiftPurchaseDetails> {
    val RESPONSE_NAMES = listOf("gift", "user")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ): GiftPurchaseMutation.GiftPurchaseDetails {
        var gift: GiftPurchaseMutation.Gift? = null
        var user: GiftPurchaseMutation.GiftUser? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> gift = GiftAdapter.obj().fromJson(reader, customScalarAdapters)
                1 -> user = UserBalanceAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Both nested objects are required. A response lacking either key throws
        // IllegalStateException here rather than building a partial result.
        checkNotNull(gift)
        checkNotNull(user)

        return GiftPurchaseMutation.GiftPurchaseDetails(
            gift,
            user
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: GiftPurchaseMutation.GiftPurchaseDetails
    ) {
        writer.name("gift")
        GiftAdapter.obj().toJson(writer, customScalarAdapters, value.gift)

        writer.name("user")
        UserBalanceAdapter.obj().toJson(writer, customScalarAdapters, value.user)
    }
}
