/*
 * Converts one user interested-in entry between JSON and
 * HideInterestedInSubscriptionOperation.UserInterestedIn. categoryName is an enum handled by hand:
 * its string is read directly and mapped with safeValueOf, then written back as its rawValue. The
 * other three fields use Apollo's scalar adapters. id and categoryName are required; createdAt and
 * strName may be null.
 */
package app.graphql.adapter

import app.graphql.HideInterestedInSubscriptionOperation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.i69.type.UserInterestedInCategoryName

object InterestedCategoryAdapter : Adapter<HideInterestedInSubscriptionOperation.UserInterestedIn> {
    val FIELD_NAMES = listOf("id", "categoryName", "createdAt", "strName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HideInterestedInSubscriptionOperation.UserInterestedIn {
        var id: String? = null
        var categoryName: UserInterestedInCategoryName? = null
        // createdAt comes from NullableAnyAdapter, so it holds the decoded JSON value unchanged.
        var createdAt:Any? = null
        var strName: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // The enum is read as a plain string, and a JSON null value makes nextString()!!
                // throw rather than yield null.
                1 -> {
                    // Unmatched raw values map to UNKNOWN__
                    val rawValue = reader.nextString()!!
                    categoryName = UserInterestedInCategoryName.safeValueOf(rawValue)
                }
                2 -> createdAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                3 -> strName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both !! throw NullPointerException when id or categoryName is missing. A category string
        // the enum does not list still gets through, because safeValueOf turns it into UNKNOWN__
        // rather than null.
        return HideInterestedInSubscriptionOperation.UserInterestedIn(id!!, categoryName!!, createdAt, strName)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HideInterestedInSubscriptionOperation.UserInterestedIn) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("categoryName")
        // categoryName is non-null on the value, so its raw string is written directly without a
        // nullable wrapper.
        writer.value(value.categoryName.rawValue)
        writer.name("createdAt")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
        writer.name("strName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.strName)
    }
}
