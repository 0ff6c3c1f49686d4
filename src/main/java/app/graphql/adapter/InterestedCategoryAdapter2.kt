/*
 * Maps one entry of the user-interests query between JSON and UserInterestsQuery.UserInterest.
 * fromJson collects four fields in any order from an object the caller has already opened, then
 * requires that id and categoryName were seen. toJson writes the same four names in list order and
 * turns the category enum back into its raw string.
 */
package app.graphql.adapter

import app.graphql.UserInterestsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.i69.type.UserInterestedInCategoryName

object InterestedCategoryAdapter2 : Adapter<UserInterestsQuery.UserInterest> {
    val fieldNames = listOf("id", "categoryName", "createdAt", "strName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInterestsQuery.UserInterest {
        var id: String? = null
        var categoryName: UserInterestedInCategoryName? = null
        var createdAt: Any? = null
        var strName: String? = null
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // The category arrives as a raw string and is converted with safeValueOf; a JSON
                // null makes nextString()!! throw before the conversion runs.
                1 -> categoryName = UserInterestedInCategoryName.safeValueOf(reader.nextString()!!)
                // createdAt is kept as an untyped value, and a JSON null or a missing field leaves
                // it null.
                2 -> createdAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                3 -> strName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return UserInterestsQuery.UserInterest(id = id!!, categoryName = categoryName!!, createdAt = createdAt,
            strName = strName)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserInterestsQuery.UserInterest) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("categoryName")
        // The enum is written as its rawValue string, the same form that the read side passes to
        // safeValueOf.
        writer.value(value.categoryName.rawValue)
        writer.name("createdAt")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
        writer.name("strName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.strName)
    }
}
