/*
 * Converts a subscription plan from the user subscription query into a Plan and back. fromJson
 * gathers the eight keys in any order into locals and then builds the Plan. id, isOnDiscount,
 * isActive, createdAt and updatedAt are required, while title and both prices may be null. toJson
 * writes all eight keys in list order.
 */
package app.graphql.adapter

import app.graphql.UserSubscriptionQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProductAdapter2 : Adapter<UserSubscriptionQuery.Plan> {

    /**
     * Key positions 0 to 7 are the branch numbers in fromJson. The spellings must match the keys
     * toJson writes so that a written Plan reads back: dicountedPriceInCoins is read at index 5
     * and written under the same name.
     */
    val RESPONSE_KEYS = listOf("id", "title", "priceInCoins", "isOnDiscount", "isActive", "dicountedPriceInCoins", "createdAt", "updatedAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSubscriptionQuery.Plan {
        var id: String? = null
        var title: String? = null
        var priceInCoins: Int? = null
        var isOnDiscount: Boolean? = null
        var isActive: Boolean? = null
        var discountedPriceInCoins: Int? = null
        var createAt: Any? = null
        var updatedAt: Any? = null
        loop@ while(true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> priceInCoins = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // Both flags use the non-nullable BooleanAdapter, matching the !! that requires
                // them when the Plan is built.
                3 -> isOnDiscount = BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> discountedPriceInCoins = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // The timestamps are kept as untyped values from AnyAdapter. The local createAt
                // holds the "createdAt" key and is passed to the createdAt parameter.
                6 -> createAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                7 -> updatedAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If any of the five required keys is missing, its !! throws NullPointerException. A plan
        // with only those five keys gives title, priceInCoins and dicountedPriceInCoins as null.
        return UserSubscriptionQuery.Plan(id = id!!, title = title, priceInCoins = priceInCoins, isOnDiscount = isOnDiscount!!, isActive = isActive!!, dicountedPriceInCoins = discountedPriceInCoins, createdAt = createAt!!, updatedAt = updatedAt!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserSubscriptionQuery.Plan) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("priceInCoins")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.priceInCoins)
        writer.name("isOnDiscount")
        // each call writes the value, then the next field name
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isOnDiscount)
        writer.name("isActive")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
        writer.name("dicountedPriceInCoins")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.dicountedPriceInCoins)
        writer.name("createdAt")
        AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
        writer.name("updatedAt")
        AnyAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
    }
}
