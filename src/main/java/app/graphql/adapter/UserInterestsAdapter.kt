/*
 * Reads and writes the user interests query payload. Its single field, userInterests, is an array
 * of nested interest objects that InterestedCategoryAdapter2 parses.
 */
package app.graphql.adapter

import app.graphql.UserInterestsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserInterestsAdapter : Adapter<UserInterestsQuery.UserInterestsData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInterestsQuery.UserInterestsData {
        var userInterests: List<UserInterestsQuery.UserInterest?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Each wrapper adds one layer: obj() handles each item's braces, the inner
                // nullable() allows null items, list() reads the array, and the outer nullable()
                // allows the whole array to be null, matching List<UserInterest?>?.
                0 -> userInterests = InterestedCategoryAdapter2.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return UserInterestsQuery.UserInterestsData(userInterests)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserInterestsQuery.UserInterestsData) {
        writer.name("userInterests")
        InterestedCategoryAdapter2.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.userInterests)
    }

    val RESPONSE_NAMES: List<String> = listOf("userInterests")
}
