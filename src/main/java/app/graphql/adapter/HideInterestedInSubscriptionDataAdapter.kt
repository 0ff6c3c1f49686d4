package app.graphql.adapter

import a8.e_2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.json.JsonReader
import app.graphql.HideInterestedInSubscriptionOperation

@Suppress("EnumEntryName", "REDUNDANT_ELSE_IN_WHEN", "UNCHECKED_CAST", "SENSELESS_COMPARISON")
object HideInterestedInSubscriptionDataAdapter : Adapter<HideInterestedInSubscriptionOperation.Data> {
  val responseNames  = listOf<String>(
    "hideInterestedInSubscription"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HideInterestedInSubscriptionOperation.Data {
    var hideInterestedInSubscription: HideInterestedInSubscriptionOperation.HideInterestedInSubscription? = null
    while(true) {
      when (reader.selectName(responseNames)) {
        // The field may be null; when present it is read by UserInterestedInRegionAdapter.
        0 -> hideInterestedInSubscription = b_2.b(b_2.c(UserInterestedInRegionAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Left null when the field is absent or null, with no exception.
    return HideInterestedInSubscriptionOperation.Data(
      hideInterestedInSubscription = hideInterestedInSubscription
    )
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: CustomScalarAdapters,
    value: HideInterestedInSubscriptionOperation.Data
  ) {
    writer.G1("hideInterestedInSubscription")
    // Mirrors the adapter chain in fromJson, so a null value is written as null.
    b_2.b(b_2.c(UserInterestedInRegionAdapter)).toJson(writer, customScalarAdapters, value.hideInterestedInSubscription)
  }
}
