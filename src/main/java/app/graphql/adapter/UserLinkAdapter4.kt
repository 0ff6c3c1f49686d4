package app.graphql.adapter

import json.JsonWriter
import app.graphql.GetParticularRoomsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

/**
 * Avatar details of a room user: id is required, user and url are optional strings.
 */
object UserLinkAdapter4: Adapter<GetParticularRoomsQuery.UserAvatarDetails> {
  val RESPONSE_NAMES = listOf("id", "user", "url")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetParticularRoomsQuery.UserAvatarDetails {
    var id: String? = null
    var user: String? = null
    var url: String? = null

    while (true) {
      // Index 0 uses the non-null StringAdapter, so an explicit null id fails while reading, not
      // later.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> user = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If "id" never appears the loop ends with id still null and the !! throws. user and url
    // default to null when absent.
    return GetParticularRoomsQuery.UserAvatarDetails(
        id = id!!,
        user = user,
        url = url
    )
  }

  /**
   * Key order here matches RESPONSE_NAMES, so a written value reads back field for field.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetParticularRoomsQuery.UserAvatarDetails) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("user")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.user)
    writer.name("url")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
