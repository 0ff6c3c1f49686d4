/*
 * Converts the HideInterestedInSubscription object of HideInterestedInSubscriptionOperation, which
 * holds one nullable field, userInterestedinRegion. Reading and writing delegate that nested
 * object to UserInterestAdapter, wrapped in obj() and nullable(), so a JSON null and a null
 * property map onto each other.
 */
package app.graphql.adapter

import app.graphql.HideInterestedInSubscriptionOperation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserInterestedInRegionAdapter : Adapter<HideInterestedInSubscriptionOperation.HideInterestedInSubscription> {
  /**
   * The spelling, with a lowercase "in", must match the JSON key exactly, because selectName
   * compares names as given.
   */
  val RESPONSE_NAMES = listOf("userInterestedinRegion")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HideInterestedInSubscriptionOperation.HideInterestedInSubscription {
    var userInterestedinRegion: HideInterestedInSubscriptionOperation.UserInterestedinRegion? = null
    // The labelled break exits the while loop from inside the when, so any result other than 0
    // ends reading.
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> userInterestedinRegion = UserInterestAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return HideInterestedInSubscriptionOperation.HideInterestedInSubscription(userInterestedinRegion = userInterestedinRegion)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HideInterestedInSubscriptionOperation.HideInterestedInSubscription) {
    writer.name("userInterestedinRegion")
    UserInterestAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.userInterestedinRegion)
  }
}
