/*
 * Parses one user-interested-in-region entry of the hide-interested-in subscription into
 * HideInterestedInSubscriptionOperation.UserInterestedinRegion. Both the string id and the nested
 * userInterestedIn object are required. The nested object goes through InterestedCategoryAdapter,
 * wrapped by obj() only and not by nullable().
 */
package app.graphql.adapter

import app.graphql.HideInterestedInSubscriptionOperation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object UserInterestAdapter : Adapter<HideInterestedInSubscriptionOperation.UserInterestedinRegion> {
    /**
     * Index 0 is "id" and index 1 is "userInterestedIn". Any other selectName result ends the read
     * loop.
     */
    val RESPONSE_NAMES = listOf("id", "userInterestedIn")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): HideInterestedInSubscriptionOperation.UserInterestedinRegion {
        var id: String? = null
        var userInterestedIn: HideInterestedInSubscriptionOperation.UserInterestedIn? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // There is no nullable() layer here, so this path expects an object value and
                // passes it straight to InterestedCategoryAdapter.
                1 -> userInterestedIn = InterestedCategoryAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If either key is absent, its variable stays null and the !! throws NullPointerException.
        return HideInterestedInSubscriptionOperation.UserInterestedinRegion(
            id!!, userInterestedIn!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: HideInterestedInSubscriptionOperation.UserInterestedinRegion
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("userInterestedIn")
        // This uses the same obj() wrapper as reading, so the nested object is written inside its
        // own braces.
        InterestedCategoryAdapter.obj().toJson(writer, customScalarAdapters, value.userInterestedIn)
    }
}
