/*
 * Converts the top-level data of the user-subscription query, which has one nullable
 * userSubscription field read and written through SubscriptionAdapter.obj().nullable().
 */
package app.graphql.adapter

import app.graphql.UserSubscriptionQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserSubscriptionAdapter : Adapter<UserSubscriptionQuery.Data> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): UserSubscriptionQuery.Data {
    // Stays null when the key is absent or its value is JSON null; either case yields Data with a
    // null userSubscription.
    var _userSubscription: UserSubscriptionQuery.UserSubscription? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _userSubscription =
            SubscriptionAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return UserSubscriptionQuery.Data(
      userSubscription = _userSubscription,
    )
  }

  /**
   * Writes the single key, emitting null when there is no subscription.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserSubscriptionQuery.Data,
  ) {
    writer.name("userSubscription")
    SubscriptionAdapter.obj().nullable().toJson(writer,
            customScalarAdapters, value.userSubscription)
  }

  val RESPONSE_NAMES: List<String> = listOf("userSubscription")

}
