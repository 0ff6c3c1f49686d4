/*
 * Converts one package plan entry of the all-packages query between JSON and
 * GetAllPackagesQuery.PlanSet. fromJson stores each recognised key in a local as it arrives, in
 * any order, and then builds the PlanSet, which is where the required fields are checked. toJson
 * writes all eight keys in the order of FIELD_NAMES. The names, as spelled here, are matched
 * exactly against the JSON keys and are also the keys written out.
 */
package app.graphql.adapter

import app.graphql.GetAllPackagesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ItemAdapter : Adapter<GetAllPackagesQuery.PlanSet> {
    /**
     * The position of each name is the index that selectName returns, so reordering this list
     * means renumbering the when branches in fromJson.
     */
    val FIELD_NAMES =
        listOf("id", "title", "priceInCoins", "isOnDiscount", "isActive", "dicountedPriceInCoins", "createdAt", "updatedAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllPackagesQuery.PlanSet {
        var id: String? = null
        var title: String? = null
        var priceInCoins: Int? = null
        var isOnDiscount: Boolean? = null
        var isActive: Boolean? = null
        var dicountedPriceInCoins: Int? = null
        // createdAt and updatedAt go through AnyAdapter, so they hold whatever plain value the
        // JSON carries, such as a string or a number, rather than a typed date.
        var createdAt: Any? = null
        var updatedAt: Any? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> priceInCoins = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // id, isOnDiscount and isActive use the non-null adapters, unlike title and the
                // two prices, which use the nullable ones.
                3 -> isOnDiscount = BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> dicountedPriceInCoins = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                6 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                7 -> updatedAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Five fields are required: if id, isOnDiscount, isActive, createdAt or updatedAt never
        // appeared, the matching !! throws NullPointerException. title, priceInCoins and
        // dicountedPriceInCoins may be absent and stay null.
        return GetAllPackagesQuery.PlanSet(
            id = id!!,
            title = title,
            priceInCoins = priceInCoins,
            isOnDiscount = isOnDiscount!!,
            isActive = isActive!!,
            dicountedPriceInCoins = dicountedPriceInCoins,
            createdAt = createdAt!!,
            updatedAt = updatedAt!!,
        )
    }

    /**
     * Emits only name and value pairs with no beginObject or endObject, so it must run inside an
     * object the caller has opened, as the obj() wrapper does.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllPackagesQuery.PlanSet) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("priceInCoins")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.priceInCoins)
        writer.name("isOnDiscount")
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
