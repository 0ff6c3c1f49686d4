package app.graphql.adapter

import app.graphql.UserSubscriptionQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import json.JsonWriter

object UserSubscriptionAdapter : Adapter<UserSubscriptionQuery.UserSubscriptionData> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): UserSubscriptionQuery.UserSubscriptionData {
    var _userSubscription: UserSubscriptionQuery.UserSubscription? = null
    while (true) {
      // selectName returns the index of the next key within RESPONSE_NAMES, so the branch numbers
      // below depend on that list's order.
      when (reader.selectName(RESPONSE_NAMES)) {
        // A null or absent userSubscription is allowed; the nullable wrapper reads a JSON null
        // without failing.
        0 -> _userSubscription =
            SubscriptionAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return UserSubscriptionQuery.UserSubscriptionData(
      userSubscription = _userSubscription,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserSubscriptionQuery.UserSubscriptionData,
  ) {
    writer.name("userSubscription")
    SubscriptionAdapter.obj().nullable().toJson(writer,
            customScalarAdapters, value.userSubscription)
  }

  /**
   * Order matters: index 0 must stay "userSubscription" to match the branch in fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf("userSubscription")

}
