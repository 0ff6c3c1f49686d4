/*
 * Converts the Avatar nested in the new-moment subscription between JSON and Kotlin. Only id is
 * required; url and user are optional strings. fromJson therefore returns an Avatar with those
 * fields null when they are absent or null. toJson writes all three keys in list order, nulls
 * included.
 */
package app.graphql.adapter

import app.graphql.OnNewMomentSubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapt between Avatar from JSON and kotlin Avatar type
 * 
 */

object UrlUserAdapter : Adapter<OnNewMomentSubscription.Avatar> {
  val RESPONSE_NAMES: List<String> = listOf("url", "id", "user")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnNewMomentSubscription.Avatar {
    var url: String? = null
    var id: String? = null
    // user is a plain string here, not a nested object, so this adapter keeps whatever string
    // arrives for it.
    var user: String? = null
    while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> user = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only id gets !!, so a response without it throws, while a missing url or user does not.
    return OnNewMomentSubscription.Avatar(
      url = url,
      id = id!!,
      user = user
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnNewMomentSubscription.Avatar,
  ) {
    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("user")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.user)
  }
}
