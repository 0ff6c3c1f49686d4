/*
 * Converts the gift purchase mutation's user object, whose `id`, `username`, `email`, `coins` and
 * `purchaseCoins` are all optional. The JSON key `id` is carried in the model as `userId`, so
 * reading maps `id` to `userId` and writing maps `userId` back to `id`. Each field is read as its
 * key is matched, and absent keys stay null without causing an error.
 */
package app.graphql.adapter

import app.graphql.GiftPurchaseMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserBalanceAdapter : Adapter<GiftPurchaseMutation.GiftUser> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftPurchaseMutation.GiftUser {
        var id: String? = null
        var username: String? = null
        var email: String? = null
        var coins: Int? = null
        var purchaseCoins: Int? = null
        // Keys can come in any order, and a key seen twice keeps its last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> coins = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> purchaseCoins = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // No field is forced non-null here. A response with only {"coins": 50} gives a `GiftUser`
        // with coins 50 and every other field null.
        return GiftPurchaseMutation.GiftUser(
            userId = id,
            username = username,
            email = email,
            coins = coins,
            purchaseCoins = purchaseCoins
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GiftPurchaseMutation.GiftUser) {
        // `userId` goes out under the name `id`, so a written object reads back through `fromJson`
        // into the same fields.
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)
        writer.name("username")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
        writer.name("email")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
        writer.name("coins")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.coins)
        writer.name("purchaseCoins")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.purchaseCoins)
    }

    /**
     * The order must match the branches in `fromJson`: 0 is `id` (stored as `userId`) and 4 is
     * `purchaseCoins`.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "username", "email", "coins", "purchaseCoins")
}
