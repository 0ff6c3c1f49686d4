/*
 * Maps the top-level data of HideInterestedInSubscriptionOperation to and from JSON. Its single
 * optional field holds an object whose fields UserInterestedInRegionAdapter reads and writes.
 */
package app.graphql.adapter

import app.graphql.HideInterestedInSubscriptionOperation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("EnumEntryName", "REDUNDANT_ELSE_IN_WHEN", "UNCHECKED_CAST", "SENSELESS_COMPARISON")
object HideInterestedInSubscriptionDataAdapter : Adapter<HideInterestedInSubscriptionOperation.Data> {
  val responseNames  = listOf<String>(
    "hideInterestedInSubscription"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HideInterestedInSubscriptionOperation.Data {
    var hideInterestedInSubscription: HideInterestedInSubscriptionOperation.HideInterestedInSubscription? = null
    while(true) {
      when (reader.selectName(responseNames)) {
        // obj() lets the nested adapter open and close the JSON object, and nullable() accepts a
        // JSON null. A missing key also leaves the field null, so Data is built even from an empty
        // object.
        0 -> hideInterestedInSubscription = UserInterestedInRegionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return HideInterestedInSubscriptionOperation.Data(
      hideInterestedInSubscription = hideInterestedInSubscription
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HideInterestedInSubscriptionOperation.Data
  ) {
    writer.name("hideInterestedInSubscription")
    // Writes JSON null when the field is null; otherwise it writes the nested object through the
    // same wrapper chain.
    UserInterestedInRegionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.hideInterestedInSubscription)
  }
}
